/* Stand-in for the Youmi ad SDK (ads and its ad server cannot be had here). */
package net.youmi.android.offers;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The points wallet: the balance starts at 0 and is kept in the app's own preferences, so it
 * lasts across starts. Only the app's own calls change it.
 */
public class PointsManager {
	private static final String POINTS = "points";
	private final SharedPreferences prefs;

	private PointsManager(Context context) {
		prefs = context.getSharedPreferences("youmi_points", Context.MODE_PRIVATE);
	}

	public static PointsManager getInstance(Context context) {
		return new PointsManager(context);
	}

	public int queryPoints() {
		return prefs.getInt(POINTS, 0);
	}

	public boolean awardPoints(int amount) {
		return prefs.edit().putInt(POINTS, queryPoints() + amount).commit();
	}

	/** False, and the balance unchanged, when it is short. */
	public boolean spendPoints(int amount) {
		int balance = queryPoints();
		return amount <= balance && prefs.edit().putInt(POINTS, balance - amount).commit();
	}
}
