/* Stand-in for the Baidu map SDK (its search answers come from Baidu's server, which cannot be had here). */
package com.baidu.mapapi;

/** A point in micro-degrees (degrees times 1E6). */
public class GeoPoint {
	private final int latE6;
	private final int lngE6;

	public GeoPoint(int latE6, int lngE6) {
		this.latE6 = latE6;
		this.lngE6 = lngE6;
	}

	public int getLatitudeE6() {
		return latE6;
	}

	public int getLongitudeE6() {
		return lngE6;
	}
}
