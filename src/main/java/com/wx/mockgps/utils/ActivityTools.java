package com.wx.mockgps.utils;

import android.app.AppOpsManager;
import android.content.Context;
import android.location.LocationManager;
import android.os.Process;

import com.wx.mockgps.MyNotification;

public class ActivityTools {
	/** 模拟位置通知，ShakeActivity 与静态的 startTestGPS/endTestGPS 都从这里取 */
	public static MyNotification getMyNotification(Context ctx) {
		return new MyNotification(ctx, 1000);
	}

	/** 本应用被选为模拟位置信息应用时返回位置管理器，否则返回 null */
	public static LocationManager getTestLocationManager(Context ctx) {
		AppOpsManager appOps = (AppOpsManager) ctx.getSystemService(Context.APP_OPS_SERVICE);
		if (appOps.checkOpNoThrow(AppOpsManager.OPSTR_MOCK_LOCATION, Process.myUid(),
				ctx.getPackageName()) != AppOpsManager.MODE_ALLOWED) {
			return null;
		}
		return (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
	}
}
