/* Stand-in for the Baidu map SDK (its search answers come from Baidu's server, which cannot be had here). */
package com.baidu.mapapi;

import android.os.Handler;
import android.os.Looper;

import java.util.Locale;

public class MKSearch {
	private MKSearchListener listener;

	public boolean init(BMapManager manager, MKSearchListener listener) {
		this.listener = listener;
		return manager != null;
	}

	/**
	 * Answers later on the main looper, as the real search does, with an address made from the
	 * point's coordinates in degrees. A search that was never initialised has no one to answer.
	 */
	public int reverseGeocode(final GeoPoint point) {
		if (listener == null) {
			return -1;
		}
		final MKSearchListener target = listener;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				MKAddrInfo info = new MKAddrInfo();
				info.strAddr = String.format(Locale.US, "%.6f, %.6f",
						point.getLatitudeE6() / 1E6, point.getLongitudeE6() / 1E6);
				info.strBusiness = "";
				target.onGetAddrResult(info, 0);
			}
		});
		return 0;
	}
}
