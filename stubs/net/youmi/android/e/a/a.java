/* Stand-in for the Youmi ad SDK (ads and its ad server cannot be had here). */
package net.youmi.android.e.a;

/** A stored ad setting: it reads itself from JSON and writes itself back. */
public interface a {
	boolean d(String jsonString);

	String h();

	long i();

	String j();
}
