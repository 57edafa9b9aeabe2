package com.wx.mockgps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import com.baidu.mapapi.MKSearchListener;
import com.wx.mockgps.model.DataAdapter;
import com.wx.mockgps.service.MockLocationService;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.youmi.android.offers.PointsManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShakeActivityTest {
	private Application app;
	/** The test providers and the locations set on them, which Robolectric's location service drops. */
	private final List<String> testProviders = new ArrayList<>();
	private final List<Location> gpsLocations = new ArrayList<>();

	@Before
	public void setUp() throws Exception {
		app = RuntimeEnvironment.getApplication();
		// The app's preferences helper keeps its SharedPreferences in a static field: each test
		// has a new application, so the field must be read anew.
		Field prefs = com.wx.mockgps.utils.SharedPreferences.class
				.getDeclaredField("mSharedPreferences");
		prefs.setAccessible(true);
		prefs.set(null, null);
		LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
		Field service = LocationManager.class.getDeclaredField("mService");
		service.setAccessible(true);
		Object system = service.get(lm);
		Class<?> type = service.getType();
		service.set(lm, Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
				(proxy, method, args) -> {
					switch (method.getName()) {
					case "addTestProvider":
						testProviders.add((String) args[0]);
						return null;
					case "removeTestProvider":
						if (!testProviders.remove(args[0])) {
							throw new IllegalArgumentException("no test provider " + args[0]);
						}
						return null;
					case "setTestProviderLocation":
						if (!testProviders.contains(args[0])) {
							throw new IllegalArgumentException("no test provider " + args[0]);
						}
						gpsLocations.add((Location) args[1]);
						return null;
					default:
						return method.invoke(system, args);
					}
				}));
	}

	private ActivityController<ShakeActivity> start() {
		ActivityController<ShakeActivity> controller = Robolectric.buildActivity(ShakeActivity.class);
		SensorManager sm = (SensorManager) controller.get().getSystemService(Context.SENSOR_SERVICE);
		if (sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) == null) {
			shadowOf(sm).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		}
		return controller.setup();
	}

	private ShakeActivity launch() {
		return start().get();
	}

	/** Allows or refuses this app the mock-location op; the unused old setting says the opposite. */
	private void allowMock(boolean on) {
		shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
				AppOpsManager.OPSTR_MOCK_LOCATION, Process.myUid(), app.getPackageName(),
				on ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
		Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION,
				on ? 0 : 1);
	}

	private static void accelerate(ShakeActivity activity, float x) {
		idle(100);
		ShadowSensorManager sm = shadowOf(
				(SensorManager) activity.getSystemService(Context.SENSOR_SERVICE));
		sm.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(sm.getSensorList(Sensor.TYPE_ACCELEROMETER).get(0))
				.setValues(new float[] { x, x, 9.8f }).build());
	}

	private static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Shakes the phone and waits the two seconds the screen waits. */
	private static void shake(ShakeActivity activity) {
		accelerate(activity, 0);
		accelerate(activity, 30);
		idle(2000);
	}

	/** Runs the location service as the host would, with the next intent the app sent it. */
	private ServiceController<MockLocationService> runService() {
		Intent intent = shadowOf(app).getNextStartedService();
		return Robolectric.buildService(MockLocationService.class, intent).create()
				.startCommand(0, 1);
	}

	private int points() {
		return PointsManager.getInstance(app).queryPoints();
	}

	private static String shown(ShakeActivity activity) {
		return ((TextView) activity.findViewById(R.id.myPoint)).getText().toString();
	}

	private Notification notification() {
		return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
				.getNotification(1000);
	}

	@Test
	public void firstStartAwards100PointsOnce() {
		assertEquals("积分：100", shown(launch()));
		assertTrue(ShadowToast.showedToast("恭喜你首次登陆获得100积分奖励"));
		assertEquals("积分：100", shown(launch()));
		assertEquals(100, points());
	}

	@Test
	public void shakeMovesGpsToTheDrawnPoint() {
		allowMock(true);
		ShakeActivity activity = launch();
		int before;
		do { // a bonus draw moves nowhere
			before = points();
			shake(activity);
		} while (shadowOf(app).peekNextStartedService() == null);
		runService();
		Location location = gpsLocations.get(0);
		double lat = location.getLatitude();
		double lng = location.getLongitude();
		assertEquals(5.0f, location.getAccuracy(), 0);
		assertEquals(10.0f, location.getSpeed(), 0);
		assertTrue(location.getTime() > 0 && location.getElapsedRealtimeNanos() > 0);
		assertEquals("模拟位置: " + lat + ", " + lng,
				notification().extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		Cursor fav = new DataAdapter(app).getReadableDatabase().rawQuery("SELECT type FROM fav", null);
		assertTrue(fav.moveToFirst());
		assertEquals("common", fav.getString(0));
		assertEquals(1, fav.getCount());
		fav.close();

		// The address answer comes later, for the same point, with a second spend of 5 points.
		idle(0);
		assertEquals(String.format(Locale.US, "%.6f, %.6f", lat, lng),
				com.wx.mockgps.utils.SharedPreferences.getAddrInfo(app));
		assertEquals(before - 10, points());
		assertEquals("积分：" + points(), shown(activity));

		// A second later the service sets the point again.
		idle(1000);
		assertEquals(2, gpsLocations.size());
		assertEquals(lat, gpsLocations.get(1).getLatitude(), 0);
	}

	@Test
	public void shakeWithoutPointsDoesNotMove() {
		allowMock(true);
		ShakeActivity activity = launch();
		// Shakes with no points until a city and then a bonus have been drawn.
		for (int i = 0; i < 1000
				&& (points() == 0 || !ShadowToast.showedToast("您的积分不足,快去赚积分吧.")); i++) {
			PointsManager.getInstance(app).spendPoints(points());
			shake(activity);
			assertNull(shadowOf(app).getNextStartedService());
		}
		// A bonus draw only awards its points.
		assertEquals("恭喜你摇到" + points() + "积分", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void leavingDuringTheWaitEndsTheShake() {
		allowMock(true);
		ActivityController<ShakeActivity> controller = start();
		accelerate(controller.get(), 0);
		accelerate(controller.get(), 30);
		controller.pause().stop().destroy();
		idle(2000);
		assertTrue(shadowOf((SensorManager) controller.get().getSystemService(Context.SENSOR_SERVICE))
				.getListeners().isEmpty());
		assertNull(shadowOf(app).getNextStartedService());
	}

	@Test
	public void gentleMoveIsNoShake() {
		ShakeActivity activity = launch();
		accelerate(activity, 0);
		accelerate(activity, 1);
		idle(2000);
		assertEquals(1, ShadowToast.shownToastCount());
		assertNull(shadowOf(app).getNextStartedService());
	}

	/** The prompt asks to pick this app as the mock location app; its OK opens the developer options. */
	private void acceptMockPrompt() {
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(app.getString(R.string.errorMockSettingDisabled),
				shadowOf(prompt).getMessage().toString());
		prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(0);
		assertEquals(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS,
				shadowOf(app).getNextStartedActivity().getAction());
	}

	@Test
	public void mockLocationsOffPromptsForTheSetting() {
		allowMock(false);
		ShakeActivity activity = launch();
		ShakeActivity.startTestGPS(activity, "here", 30.5, 114.3);
		acceptMockPrompt();
		assertTrue(gpsLocations.isEmpty());

		ShakeActivity.startTestGPS(app, "here", 30.5, 114.3, 1, 1, 0, false);
		Intent opened = shadowOf(app).getNextStartedActivity();
		assertEquals(TestGPSActivity.class.getName(), opened.getComponent().getClassName());
		TestGPSActivity page = Robolectric.buildActivity(TestGPSActivity.class, opened).setup().get();
		acceptMockPrompt();
		assertTrue(page.isFinishing());
	}

	@Test
	public void endTestGPSRemovesNotificationAndStopsUpdates() {
		allowMock(true);
		launch();
		ShakeActivity.startTestGPS(app, "here", 30.5, 114.3);
		ServiceController<MockLocationService> service = runService();
		assertTrue(MockLocationService.forFlag);
		ShakeActivity.endTestGPS(app);
		assertNull(notification());
		assertTrue(testProviders.isEmpty());
		Intent stop = shadowOf(app).getNextStartedService();
		assertTrue(stop.getBooleanExtra("finishFlag", false));
		service.withIntent(stop).startCommand(0, 2);
		assertTrue(shadowOf(service.get()).isStoppedBySelf());
		idle(3000);
		assertEquals(1, gpsLocations.size());
	}

	@Test
	public void drawerSwapsTheHandleImage() {
		ShakeActivity activity = launch();
		SlidingDrawer drawer = activity.findViewById(R.id.slidingDrawer1);
		drawer.open();
		assertEquals(R.drawable.shake_report_dragger_down,
				shadowOf(activity.findViewById(R.id.handle).getBackground()).getCreatedFromResId());
		drawer.close();
		assertEquals(R.drawable.shake_report_dragger_up,
				shadowOf(activity.findViewById(R.id.handle).getBackground()).getCreatedFromResId());
	}

	@Test
	public void titleBarGoesBackAndOpensTheOffersWall() {
		ShakeActivity activity = launch();
		android.view.ViewGroup bar = activity.findViewById(R.id.shake_title_bar);
		bar.getChildAt(2).performClick();
		assertFalse(ShadowLog.getLogsForTag("OffersManager").isEmpty());
		assertFalse(activity.isFinishing());
		bar.getChildAt(0).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void addressAnswerErrorsEndInToasts() throws Exception {
		ShakeActivity activity = launch();
		Field listener = activity.mSearch.getClass().getDeclaredField("listener");
		listener.setAccessible(true);
		((MKSearchListener) listener.get(activity.mSearch)).onGetAddrResult(null, 0);
		assertEquals("你穿越到火星上去了！", ShadowToast.getTextOfLatestToast());
		assertEquals(100, points());

		PointsManager.getInstance(app).spendPoints(97);
		activity.mSearch.reverseGeocode(new com.baidu.mapapi.GeoPoint(30000000, 114000000));
		idle(0);
		assertEquals("消耗积分失败,余额不足", ShadowToast.getTextOfLatestToast());
		assertEquals("30.000000, 114.000000",
				com.wx.mockgps.utils.SharedPreferences.getAddrInfo(app));
		assertEquals(3, points());
	}
}
