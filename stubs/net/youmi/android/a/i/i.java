/* Stand-in for the Youmi ad SDK (ads and its ad server cannot be had here). */
package net.youmi.android.a.i;

/** Ad info: name, bonus type, bonus rate and icon address. */
public class i {
	private String a;
	private String b;
	private String c;
	private String d;

	public void a(String name) {
		a = name;
	}

	public void b(String bonusType) {
		b = bonusType;
	}

	public void c(String bonusRate) {
		c = bonusRate;
	}

	public void d(String iconUrl) {
		d = iconUrl;
	}

	public String a() {
		return a;
	}

	public String b() {
		return b;
	}

	public String c() {
		return c;
	}

	public String d() {
		return d;
	}

	/** True when every part is there. */
	public boolean e() {
		return a != null && b != null && c != null && d != null;
	}
}
