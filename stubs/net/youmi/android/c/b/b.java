/* Stand-in for the Youmi ad SDK (ads and its ad server cannot be had here). */
package net.youmi.android.c.b;

import org.json.JSONException;
import org.json.JSONObject;

/** JSON helpers: each gives the value, or the default when it is missing or of another type. */
public class b {
	/** Parses the text, or gives null. */
	public static JSONObject a(String text) {
		try {
			return new JSONObject(text);
		} catch (JSONException | NullPointerException ex) {
			return null;
		}
	}

	public static String a(JSONObject json, String name, String def) {
		return json.optString(name, def);
	}

	public static boolean a(JSONObject json, String name, boolean def) {
		return json.optBoolean(name, def);
	}

	public static long a(JSONObject json, String name, long def) {
		return json.optLong(name, def);
	}

	public static JSONObject a(JSONObject json, String name, JSONObject def) {
		JSONObject value = json.optJSONObject(name);
		return value != null ? value : def;
	}
}
