/* Stand-in for the Youmi ad SDK (ads and its ad server cannot be had here). */
package net.youmi.android.offers;

import android.content.Context;
import android.util.Log;

/** The offers wall only logs the call. */
public class OffersManager {
	public static OffersManager getInstance(Context context) {
		return new OffersManager();
	}

	public void showOffersWall() {
		Log.i("OffersManager", "showOffersWall");
	}
}
