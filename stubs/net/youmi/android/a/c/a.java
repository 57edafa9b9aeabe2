/* Stand-in for the Youmi ad SDK (ads and its ad server cannot be had here). */
package net.youmi.android.a.c;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** A plain reversible encoding for stored values: UTF-8 bytes mixed with the key, in Base64. */
public class a {
	public static String a(String text, String key) {
		return Base64.encodeToString(mix(text.getBytes(StandardCharsets.UTF_8), key),
				Base64.NO_WRAP);
	}

	/** Decodes what a() encoded, or gives null when the text is no such value. */
	public static String b(String text, String key) {
		try {
			return new String(mix(Base64.decode(text, Base64.NO_WRAP), key),
					StandardCharsets.UTF_8);
		} catch (IllegalArgumentException ex) {
			return null;
		}
	}

	private static byte[] mix(byte[] data, String key) {
		byte[] k = key.getBytes(StandardCharsets.UTF_8);
		for (int n = 0; k.length > 0 && n < data.length; n++) {
			data[n] ^= k[n % k.length];
		}
		return data;
	}
}
