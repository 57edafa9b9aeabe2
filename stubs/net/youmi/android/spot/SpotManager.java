/* Stand-in for the Youmi ad SDK (ads and its ad server cannot be had here). */
package net.youmi.android.spot;

import android.content.Context;
import android.util.Log;

/** The spot ad only logs the call. */
public class SpotManager {
	public static SpotManager getInstance(Context context) {
		return new SpotManager();
	}

	public void showSpotAds(Context context) {
		Log.i("SpotManager", "showSpotAds");
	}
}
