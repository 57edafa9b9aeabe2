/* Stand-in for the Umeng social SDK (its sign-in server cannot be had here). */
package com.umeng.socialize.controller;

import android.content.Context;
import android.util.Log;

import com.umeng.socialize.bean.SocializeConfig;

/** The user centre only logs the call. */
public class UMSocialService {
	private final String descriptor;

	UMSocialService(String descriptor) {
		this.descriptor = descriptor;
	}

	/**
	 * This stub ignores the config, while the SDK applies it to the social service.
	 */
	public void setGlobalConfig(SocializeConfig config) {
	}

	public void openUserCenter(Context context, boolean showAll) {
		Log.i("UMSocialService", "openUserCenter " + descriptor);
	}
}
