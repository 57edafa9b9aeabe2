/* Stand-in for the Youmi ad SDK (ads and its ad server cannot be had here). */
package net.youmi.android.a.a;

import org.json.JSONObject;

/** Parses an advanced ad config; the new JSON replaces the old config. */
public class b {
	public c a(JSONObject json, c old) {
		return new c(json);
	}
}
