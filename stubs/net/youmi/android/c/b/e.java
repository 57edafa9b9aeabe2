/* Stand-in for the Youmi ad SDK (ads and its ad server cannot be had here). */
package net.youmi.android.c.b;

/** Ad key checks. */
public class e {
	/** The trimmed key, or null when there is none. */
	public static String b(String key) {
		if (key == null || key.trim().length() == 0) {
			return null;
		}
		return key.trim();
	}
}
