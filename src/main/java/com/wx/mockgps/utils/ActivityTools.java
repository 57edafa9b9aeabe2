package com.wx.mockgps.utils;

import android.content.Context;
import android.location.LocationManager;
import android.provider.Settings;

import com.wx.mockgps.MyNotification;

public class ActivityTools {
	/** 模拟位置通知，与 ShakeActivity 使用同一个 id */
	public static MyNotification getMyNotification(Context ctx) {
		return new MyNotification(ctx, 1000);
	}

	/** 系统允许模拟位置时返回位置管理器，否则返回 null */
	public static LocationManager getTestLocationManager(Context ctx) {
		if (Settings.Secure.getInt(ctx.getContentResolver(),
				Settings.Secure.ALLOW_MOCK_LOCATION, 0) == 0) {
			return null;
		}
		return (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
	}
}
