/* Stand-in for the Youmi ad SDK (ads and its ad server cannot be had here). */
package net.youmi.android.a.a;

import org.json.JSONObject;

/** An advanced ad config, kept as its JSON. */
public class c {
	private final JSONObject json;

	public c(JSONObject json) {
		this.json = json;
	}

	public JSONObject a() {
		return json;
	}
}
