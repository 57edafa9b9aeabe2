package com.wx.mockgps;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Criteria;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SlidingDrawer;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.MKAddrInfo;
import com.baidu.mapapi.MKBusLineResult;
import com.baidu.mapapi.MKDrivingRouteResult;
import com.baidu.mapapi.MKPoiResult;
import com.baidu.mapapi.MKSearch;
import com.baidu.mapapi.MKSearchListener;
import com.baidu.mapapi.MKSuggestionResult;
import com.baidu.mapapi.MKTransitRouteResult;
import com.baidu.mapapi.MKWalkingRouteResult;
import com.wx.mockgps.model.DataAdapter;
import com.wx.mockgps.model.DataModel;
import com.wx.mockgps.service.MockLocationService;
import com.wx.mockgps.utils.ActivityTools;
import com.wx.mockgps.utils.SharedPreferences;
import com.wx.mockgps.utils.Utils;

import java.math.BigDecimal;

import net.youmi.android.offers.OffersManager;
import net.youmi.android.offers.PointsManager;

public class ShakeActivity extends Activity {
	private Context mContext; // 上下文环境
	ShakeListener mShakeListener = null;// 振动监听对象
	MKSearch mSearch = null;// 百度地图搜索对象
	Vibrator mVibrator;// 振动对象
	private final Handler mHandler = new Handler();// 摇一摇结果的延迟处理

	TextView tvPoints;

	private SlidingDrawer mDrawer;// 拖动效果
	private Button mDrawerBtn;// 拖动按钮

	private RelativeLayout mImgUp;// 上半部分布局
	private RelativeLayout mImgDn;// 下半部分布局
	private RelativeLayout mTitle;// 标题栏

	private static String currentMockLoction = "";
	private static LocationManager mLocationManager;
	private static MyNotification mNotification;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// initData must run before showPoints below, because it assigns tvPoints; if tvPoints is
		// still null, showPoints swallows the exception and the balance stays blank.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shake_activity);
		mContext = this;
		initData();
		// 首次登陆赠送积分
		if (SharedPreferences.isFirstRun(mContext)) {
			// The flag is cleared before the award, so the 100-point gift is given only on the
			// first run.
			SharedPreferences.setFirstRun(mContext, false);
			PointsManager.getInstance(this).awardPoints(100);
			showPoints();
			Toast.makeText(this, "恭喜你首次登陆获得100积分奖励",
					Toast.LENGTH_LONG).show();
		} else {
			showPoints();
		}
		mVibrator = (Vibrator) getApplication().getSystemService(VIBRATOR_SERVICE);
		BaiduMap();
	}

	private void initData() {
		// The static notification is rebuilt with id 1000 on every onCreate, so startTestGPS and
		// endTestGPS reuse this instance while it exists.
		mNotification = ActivityTools.getMyNotification(this);
		tvPoints = (TextView) this.findViewById(R.id.myPoint);// 积分
		mImgUp = (RelativeLayout) findViewById(R.id.shakeImgUp);// 上半部分布局
		mImgDn = (RelativeLayout) findViewById(R.id.shakeImgDown);// 下半部分布局
		mTitle = (RelativeLayout) findViewById(R.id.shake_title_bar);// 标题
		mDrawer = (SlidingDrawer) findViewById(R.id.slidingDrawer1);// 拖动效果
		mDrawerBtn = (Button) findViewById(R.id.handle);// 拖动按钮
		mDrawer.setOnDrawerOpenListener(new SlidingDrawer.OnDrawerOpenListener() {
			@Override
			public void onDrawerOpened() {
				mDrawerBtn.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.shake_report_dragger_down));
				TranslateAnimation titleup = new TranslateAnimation(
						Animation.RELATIVE_TO_SELF, 0.0f,
						Animation.RELATIVE_TO_SELF, 0.0f,
						Animation.RELATIVE_TO_SELF, 0.0f,
						Animation.RELATIVE_TO_SELF, -1.0f);
				titleup.setDuration(200);
				// Fill-after keeps the title bar slid up by its own full height while the drawer
				// is open; the close animation brings it back and does not keep its end state.
				titleup.setFillAfter(true);
				mTitle.startAnimation(titleup);
			}
		});
		mDrawer.setOnDrawerCloseListener(new SlidingDrawer.OnDrawerCloseListener() {
			@Override
			public void onDrawerClosed() {
				mDrawerBtn.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.shake_report_dragger_up));
				TranslateAnimation titledn = new TranslateAnimation(
						Animation.RELATIVE_TO_SELF, 0.0f,
						Animation.RELATIVE_TO_SELF, 0.0f,
						Animation.RELATIVE_TO_SELF, -1.0f,
						Animation.RELATIVE_TO_SELF, 0.0f);
				titledn.setDuration(200);
				titledn.setFillAfter(false);
				mTitle.startAnimation(titledn);
			}
		});
		// 摇晃监听处理
		mShakeListener = new ShakeListener(this);
		mShakeListener.setOnShakeListener(new ShakeListener.OnShakeListener() {
			public void onShake() {
				startAnim(); // 开始 摇一摇手掌动画
				// The listener is stopped for the two-second delay so a second shake cannot queue
				// another result; the Runnable starts it again.
				mShakeListener.stop();
				startVibrato(); // 开始 震动
				// 延迟线程，看是否摇一摇成功
				mHandler.postDelayed(new Runnable() {
					private int offset;
					private int lat;
					private int lng;

					public void run() {
						// "chch" appears 9 times in these 45 entries, so it is drawn one time in
						// five; "a" and "b" are drawn one time in 45 each and only award points.
						String[] strs = new String[] { "bj", "shh", "tj", "hh",
								"gzh", "zhh", "sz", "hz", "chq", "qd", "xm",
								"fz", "lz", "gy", "chs", "nj", "nc", "shy",
								"ty", "cd", "ls", "wlmq", "km", "xan", "xn",
								"ych", "hhht", "herb", "chch", "wh", "zhzh",
								"sy", "shjzh", "haik", "aom", "chch", "chch",
								"chch", "chch", "chch", "chch", "chch", "chch",
								"a", "b" };
						int index = (int) (Math.random() * strs.length);
						String random = strs[index];
						// The offset is 0 to 9999 micro-units, and the same value is added to both
						// lat and lng, so the point moves less than 0.01 degrees on each axis.
						offset = (int) (Math.random() * 10000);
						// 摇一摇成功
						mVibrator.cancel();
						mShakeListener.start();
						if (random.equalsIgnoreCase("bj")) {
							lng = 116416670;
							lat = 39916670;
						} else if (random.equalsIgnoreCase("shh")) {
							lng = 121433330;
							lat = 31200000;
						} else if (random.equalsIgnoreCase("tj")) {
							lng = 117200000;
							lat = 39133330;
						} else if (random.equalsIgnoreCase("hh")) {
							lng = 114100000;
							lat = 22200000;
						} else if (random.equalsIgnoreCase("gzh")) {
							lng = 113233330;
							lat = 23166670;
						} else if (random.equalsIgnoreCase("zhh")) {
							lng = 113516670;
							lat = 22300000;
						} else if (random.equalsIgnoreCase("sz")) {
							lng = 114066670;
							lat = 22616670;
						} else if (random.equalsIgnoreCase("hz")) {
							lng = 120200000;
							lat = 30266670;
						} else if (random.equalsIgnoreCase("chq")) {
							lng = 106450000;
							lat = 29566670;
						} else if (random.equalsIgnoreCase("qd")) {
							lng = 120333330;
							lat = 36066670;
						} else if (random.equalsIgnoreCase("xm")) {
							lng = 118100000;
							lat = 24466670;
						} else if (random.equalsIgnoreCase("fz")) {
							lng = 119300000;
							lat = 26083330;
						} else if (random.equalsIgnoreCase("lz")) {
							lng = 103733330;
							lat = 36033330;
						} else if (random.equalsIgnoreCase("gy")) {
							lng = 106716670;
							lat = 26566670;
						} else if (random.equalsIgnoreCase("chs")) {
							lng = 113000000;
							lat = 28216670;
						} else if (random.equalsIgnoreCase("nj")) {
							lng = 118783330;
							lat = 32050000;
						} else if (random.equalsIgnoreCase("nc")) {
							lng = 115900000;
							lat = 28683330;
						} else if (random.equalsIgnoreCase("shy")) {
							lng = 123383330;
							lat = 41800000;
						} else if (random.equalsIgnoreCase("ty")) {
							lng = 112533330;
							lat = 37866670;
						} else if (random.equalsIgnoreCase("cd")) {
							lng = 104066670;
							lat = 30666670;
						} else if (random.equalsIgnoreCase("ls")) {
							lng = 91000000;
							lat = 29600000;
						} else if (random.equalsIgnoreCase("wlmq")) {
							lng = 87683330;
							lat = 43766670;
						} else if (random.equalsIgnoreCase("km")) {
							lng = 102733330;
							lat = 25050000;
						} else if (random.equalsIgnoreCase("xan")) {
							lng = 108950000;
							lat = 34266670;
						} else if (random.equalsIgnoreCase("xn")) {
							lng = 101750000;
							lat = 36566670;
						} else if (random.equalsIgnoreCase("ych")) {
							lng = 106266670;
							lat = 38466670;
						} else if (random.equalsIgnoreCase("hhht")) {
							lng = 111800000;
							lat = 40816670;
						} else if (random.equalsIgnoreCase("herb")) {
							lng = 126633330;
							lat = 45750000;
						} else if (random.equalsIgnoreCase("chch")) {
							lng = 125350000;
							lat = 43883330;
						} else if (random.equalsIgnoreCase("wh")) {
							lng = 114316670;
							lat = 30516670;
						} else if (random.equalsIgnoreCase("zhzh")) {
							lng = 113700000;
							lat = 34800000;
						} else if (random.equalsIgnoreCase("sy")) {
							lng = 109500000;
							lat = 18200000;
						} else if (random.equalsIgnoreCase("shjzh")) {
							lng = 114483330;
							lat = 38033330;
						} else if (random.equalsIgnoreCase("haik")) {
							lng = 110350000;
							lat = 20016670;
						} else if (random.equalsIgnoreCase("aom")) {
							lng = 113500000;
							lat = 22200000;
						} else if (random.equalsIgnoreCase("a")) {
							PointsManager.getInstance(ShakeActivity.this)
									.awardPoints(30);
							showPoints();
							Toast.makeText(ShakeActivity.this, "恭喜你摇到30积分",
									Toast.LENGTH_LONG).show();
							return;
						} else if (random.equalsIgnoreCase("b")) {
							PointsManager.getInstance(ShakeActivity.this)
									.awardPoints(20);
							showPoints();
							Toast.makeText(ShakeActivity.this, "恭喜你摇到20积分",
									Toast.LENGTH_LONG).show();
							return;
						} else {
							PointsManager.getInstance(ShakeActivity.this)
									.awardPoints(10);
							showPoints();
							Toast.makeText(ShakeActivity.this, "恭喜你摇到10积分",
									Toast.LENGTH_LONG).show();
						}
						// 随机加OFFSET偏移
						int lat1 = lat + offset;
						int lng1 = lng + offset;
						// 转换BIGDECIMAL
						BigDecimal lat_init = new BigDecimal(String.valueOf(lat1));
						BigDecimal lng_init = new BigDecimal(String.valueOf(lng1));
						BigDecimal bei = new BigDecimal("0.000001");
						String lat_set = (lat_init.multiply(bei)).toString();
						String lng_set = (lng_init.multiply(bei)).toString();
						// 当积分大于1时，才进行位置模拟
						if (PointsManager.getInstance(ShakeActivity.this)
								.queryPoints() > 1) {
							// GeoPoint takes the unscaled integer micro-degree values, while
							// setLocation takes the scaled doubles.
							mSearch.reverseGeocode(new GeoPoint(lat1, lng1));
							setLocation(Double.parseDouble(lat_set),
									Double.parseDouble(lng_set));
						} else {
							Toast.makeText(ShakeActivity.this, "您的积分不足,快去赚积分吧.",
									Toast.LENGTH_LONG).show();
						}
					}
				}, 2000);
			}
		});
	}

	// 摇一摇手掌动画效果
	public void startAnim() {
		// AnimationSet(true) shares one interpolator. Each half moves 0.5 of its own height for
		// 1000 ms, then the delayed second leg returns it. The total is 2000 ms, which matches the
		// shake result delay.
		AnimationSet animup = new AnimationSet(true);
		TranslateAnimation mytranslateanimup0 = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
				Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF,
				-0.5f);
		mytranslateanimup0.setDuration(1000);
		TranslateAnimation mytranslateanimup1 = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
				Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF,
				0.5f);
		mytranslateanimup1.setDuration(1000);
		mytranslateanimup1.setStartOffset(1000);
		animup.addAnimation(mytranslateanimup0);
		animup.addAnimation(mytranslateanimup1);
		mImgUp.startAnimation(animup);
		AnimationSet animdn = new AnimationSet(true);
		TranslateAnimation mytranslateanimdn0 = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
				Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF,
				0.5f);
		mytranslateanimdn0.setDuration(1000);
		TranslateAnimation mytranslateanimdn1 = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
				Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF,
				-0.5f);
		mytranslateanimdn1.setDuration(1000);
		mytranslateanimdn1.setStartOffset(1000);
		animdn.addAnimation(mytranslateanimdn0);
		animdn.addAnimation(mytranslateanimdn1);
		mImgDn.startAnimation(animdn);
	}

	// 声明震动效果
	public void startVibrato() {
		// The pattern is wait 500 ms, vibrate 200 ms, wait 500 ms, vibrate 200 ms, for 1400 ms in
		// all. The Runnable cancels it after 2000 ms.
		mVibrator.vibrate(new long[] { 500, 200, 500, 200 }, -1); // 第一个参数是节奏数组，
																	// 第二个参数是重复索引，﹣1为不重复
	}

	// 返回首页
	public void shake_activity_back(View v) {
		finish();
	}

	public void linshi(View v) { // 标题栏 积分墙
		System.out.println(" void linshi(View v) { // 标题栏");
		OffersManager.getInstance(this).showOffersWall();
	}

	protected void onDestroy() {
		super.onDestroy();
		mHandler.removeCallbacksAndMessages(null);
		if (mShakeListener != null) {
			mShakeListener.stop();
		}
	}
	
	
	/** 修改位置信息 */
	private void setLocation(double lat, double lng) {
		/** 开始模拟位置 */
		startTestGPS(mContext, getString(R.string.notifyLocationLabel), lat, lng);
		// Each successful shake stores a favourite record with type "common".
		DataAdapter db = new DataAdapter(mContext);
        DataModel dm = new DataModel();
        dm.type = "common";
        db.insertFav(dm);
		System.out.println("MKAddrInfoaaa>>>"
				+ SharedPreferences.getAddrInfo(mContext));
		// The mock location is already running before points are spent. A failed spend only shows
		// a toast and does not stop the mock.
		try {
			if (!PointsManager.getInstance(this).spendPoints(5)) {
				Toast.makeText(this, "消耗积分失败,余额不足", Toast.LENGTH_SHORT).show();
			}
			showPoints();
		} catch (NullPointerException e) {
			Toast.makeText(mContext, "你穿越到火星上去了！", Toast.LENGTH_LONG)
					.show();
		}

	}

	/**
	 * 设置位置信息的操作函数
	 * 
	 * @param ctx
	 *            上下文
	 * @param name
	 *            地址位置名
	 */
	public static void startTestGPS(final Context ctx, String name,
			final double lat, final double lng) {
		// Defaults: speed 10.0, accuracy 5.0, bearing 0.0, and local is true, so a disabled mock
		// setting shows a dialog instead of opening TestGPSActivity.
		startTestGPS(ctx, name, lat, lng, 10.0f, 5.0f, 0.0f, true);
	}

	public static void startTestGPS(final Context ctx, String name,
			final double lat, final double lng, final float speed,
			final float accuracy, final float bearing, boolean local) {
		// 当模拟位置状态变更时，清空旧的模拟位置服务
		if (mNotification == null) {
			mNotification = ActivityTools.getMyNotification(ctx);
		}
		// Any notification from an earlier mock is cleared first, whether this call succeeds or
		// falls through to endTestGPS.
		mNotification.cancelNotify();
		// 获得位置信息管理器
		mLocationManager = ActivityTools.getTestLocationManager(ctx);
		// A null manager means test locations cannot be used; the earlier mock state is still torn
		// down by endTestGPS.
		if (mLocationManager == null) {
			if (!local) {
				Intent it = new Intent(ctx, TestGPSActivity.class);
				// NEW_TASK is required because ctx may be a non-Activity context, such as a
				// service or the application.
				it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				ctx.startActivity(it);
			} else {
				// 提示开启
				Utils.dialogCreate(ctx,
						ctx.getString(R.string.errorMockSettingDisabled),
						new TestGPSActivity.DialogClick(ctx), true);
			}
			endTestGPS(ctx);
		} else {
			// The provider is registered as not needing network, satellite or cell, with no
			// monetary cost, and as supporting altitude, speed and bearing.
			mLocationManager.addTestProvider("gps", false, false, false, false,
					true, true, true, Criteria.POWER_LOW, Criteria.ACCURACY_FINE);
			try {
				MockLocationService.forFlag = false;
			} catch (NullPointerException e) {
			}
			// 启动模拟位置服务
			Intent it = new Intent(ctx, MockLocationService.class);
			it.putExtra("lat", lat);
			it.putExtra("lng", lng);
			it.putExtra("accuracy", accuracy);
			it.putExtra("bearing", bearing);
			it.putExtra("speed", speed);
			// MockLocationService reads these extras; the key names must match what it expects.
			ctx.startService(it);
			// Kept static so the label outlives this activity instance.
			currentMockLoction = name + ": " + lat + ", " + lng;
			mNotification.startNotify(currentMockLoction);
		}
	}

	/**
	 * 停止模拟位置功能
	 * 
	 * @param ctx
	 *            上下文
	 */
	public static void endTestGPS(Context ctx) {
		// 在没有提供测试位置信息时执行，表示停动模拟位置功能
		if (mLocationManager == null) {
			// The static fields may be null if this runs before any startTestGPS, for example from
			// another component.
			mLocationManager = ActivityTools.getTestLocationManager(ctx);
		}
		if (mNotification == null) {
			mNotification = ActivityTools.getMyNotification(ctx);
		}
		mNotification.cancelNotify();
		try {
			// Removal throws if the provider was never added, so a failure here is ignored and the
			// stop still proceeds.
			mLocationManager.removeTestProvider("gps");
		} catch (Exception e) {
		}
		try {
			MockLocationService.forFlag = false;
		} catch (NullPointerException e) {
		}
		// 发送停止服务命令
		Intent it = new Intent(ctx, MockLocationService.class);
		// Stopping is sent as a startService command carrying finishFlag, not through stopService.
		it.putExtra("finishFlag", true);
		ctx.startService(it);
	}

	/** 初始化百度地图SDK */
	private void BaiduMap() {
		BMapApiDemoApp app = (BMapApiDemoApp) this.getApplication();
		// The map manager lives on the application and is created and initialised only once; start
		// is called on every entry.
		if (app.mBMapMan == null) {
			app.mBMapMan = new BMapManager(getApplication());
			app.mBMapMan.init(app.mStrKey, new BMapApiDemoApp.MyGeneralListener());

		}
		app.mBMapMan.start();
		long iTime = System.nanoTime();
		iTime = System.nanoTime() - iTime;
		Log.d("MapViewDemo", "the init time is  " + iTime);
		mSearch = new MKSearch();
		mSearch.init(app.mBMapMan, new MKSearchListener() {

			public void onGetPoiResult(MKPoiResult res, int type, int error) {
				if (error != 0 || res == null) {
					Toast.makeText(ShakeActivity.this, "抱歉，未找到结果",
							Toast.LENGTH_LONG).show();
				}
			}

			public void onGetDrivingRouteResult(MKDrivingRouteResult res,
					int error) {
			}

			public void onGetTransitRouteResult(MKTransitRouteResult res,
					int error) {
			}

			public void onGetWalkingRouteResult(MKWalkingRouteResult res,
					int error) {
			}

			public void onGetAddrResult(MKAddrInfo res, int error) {
				try {
					// A null res throws here, before any points are spent, and ends in the catch
					// toast.
					SharedPreferences.setAddrInfo(mContext, res.strAddr);// 百度地址
					SharedPreferences.setAddrBuss(mContext, res.strBusiness);// 百度商圈
					// This is a second 5-point spend per successful shake, on top of the one in
					// setLocation.
					if (!PointsManager.getInstance(ShakeActivity.this)
							.spendPoints(5)) {
						Toast.makeText(mContext, "消耗积分失败,余额不足", Toast.LENGTH_SHORT)
								.show();
					}else {
						Toast.makeText(mContext, "你消耗了2积分穿越到\n"+res.strAddr, Toast.LENGTH_LONG).show();
					}
					showPoints();
				} catch (NullPointerException e) {
					Toast.makeText(mContext, "你穿越到火星上去了！", Toast.LENGTH_LONG)
							.show();
				}
			}

			public void onGetBusDetailResult(MKBusLineResult result, int iError) {
			}

			@Override
			public void onGetSuggestionResult(MKSuggestionResult res, int error) {
				if (error != 0 || res == null) {
					Toast.makeText(ShakeActivity.this, "抱歉，未找到结果",
							Toast.LENGTH_LONG).show();
					return;
				}
				int nSize = res.getSuggestionNum();
				for (int i = 0; i < nSize; i++) {
				}
			}

			@Override
			public void onGetRGCShareUrlResult(String result, int error) {
			}

			public void onGetPoiDetailSearchResult(int error, int type) {
			}
		});
	}

	void showPoints() {
		try {
			// All exceptions are swallowed, so a null view or a points query failure leaves the
			// label unchanged.
			this.tvPoints.setText("积分："
					+ Integer.toString(PointsManager.getInstance(this)
							.queryPoints()));
		} catch (Exception e) {
		}
	}

	public void addPonit() {
		PointsManager.getInstance(this).awardPoints(10);
		showPoints();
		Toast.makeText(this, "恭喜你摇到10积分", Toast.LENGTH_LONG).show();
	}
}
