/* Stand-in for the Baidu map SDK (its search answers come from Baidu's server, which cannot be had here). */
package com.baidu.mapapi;

import android.app.Application;

/** The stand-in checks no key: there is no map server to check it against. */
public class BMapManager {
	public BMapManager(Application app) {
	}

	public boolean init(String key, MKGeneralListener listener) {
		return true;
	}

	public boolean start() {
		return true;
	}
}
