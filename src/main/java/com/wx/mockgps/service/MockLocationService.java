package com.wx.mockgps.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;

/** 模拟位置服务：约每秒一次把位置设到 "gps" 测试提供者上 */
public class MockLocationService extends Service implements Runnable {
	private static final String PROVIDER = "gps";
	public static boolean forFlag = false;

	private Handler mHandler = new Handler();
	private double lat, lng;
	private float accuracy, bearing, speed;

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		mHandler.removeCallbacks(this);
		if (intent.getBooleanExtra("finishFlag", false)) {
			forFlag = false;
			stopSelf();
			return START_NOT_STICKY;
		}
		lat = intent.getDoubleExtra("lat", 0);
		lng = intent.getDoubleExtra("lng", 0);
		accuracy = intent.getFloatExtra("accuracy", 0);
		bearing = intent.getFloatExtra("bearing", 0);
		speed = intent.getFloatExtra("speed", 0);
		forFlag = true;
		run();
		return START_NOT_STICKY;
	}

	public void run() {
		if (!forFlag) {
			return;
		}
		LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		Location location = new Location(PROVIDER);
		location.setLatitude(lat);
		location.setLongitude(lng);
		location.setAccuracy(accuracy);
		location.setBearing(bearing);
		location.setSpeed(speed);
		location.setTime(System.currentTimeMillis());
		location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
		lm.setTestProviderEnabled(PROVIDER, true);
		lm.setTestProviderLocation(PROVIDER, location);
		mHandler.postDelayed(this, 1000);
	}

	@Override
	public void onDestroy() {
		mHandler.removeCallbacks(this);
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
