package com.wx.mockgps;

import android.app.Application;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.MKGeneralListener;

public class BMapApiDemoApp extends Application {
	// 百度地图管理对象，ShakeActivity 首次进入时创建
	public BMapManager mBMapMan = null;
	// 百度地图授权 Key（占位值）
	public String mStrKey = "mockgps-map-key";

	// 百度地图常用事件监听
	static class MyGeneralListener implements MKGeneralListener {
	}
}
