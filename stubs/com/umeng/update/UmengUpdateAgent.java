/* Stand-in for the Umeng update SDK (there is no release server here, so it never finds an update). */
package com.umeng.update;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class UmengUpdateAgent {
	private static UmengUpdateListener updateListener;

	/**
	 * Answers later on the main looper, to the listener set by then: 2 without a Wi-Fi
	 * connection, else 1 (no update).
	 */
	public static void update(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		final int status = info != null && info.isConnected()
				&& info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (updateListener != null) {
					updateListener.onUpdateReturned(status, null);
				}
			}
		});
	}

	/** Without an update there is nothing to pop up. */
	public static void setUpdateAutoPopup(boolean popup) {
	}

	public static void setUpdateListener(UmengUpdateListener listener) {
		updateListener = listener;
	}

	/** Without an update nothing is downloaded. */
	public static void setOnDownloadListener(UmengDownloadListener listener) {
	}

	/**
	 * This stub only logs, while the SDK shows its update dialog for the given response.
	 */
	public static void showUpdateDialog(Context context, UpdateResponse response) {
		Log.i("UmengUpdateAgent", "showUpdateDialog");
	}
}
