package com.wx.mockgps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.view.Window;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SetActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();

	private void click(SetActivity activity, int id) {
		activity.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void assertDialog(SetActivity activity, int row, int message) {
		click(activity, row);
		assertEquals(app.getString(message),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	private void assertOpens(SetActivity activity, int row, String action, String toast) {
		click(activity, row);
		assertEquals(action, shadowOf(app).getNextStartedActivity().getAction());
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
	}

	private void assertReaches(SetActivity activity, int row, String tag) {
		click(activity, row);
		assertFalse(tag, ShadowLog.getLogsForTag(tag).isEmpty());
	}

	@Test
	public void rowsDoWhatTheySay() {
		SetActivity activity = Robolectric.setupActivity(SetActivity.class);
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertDialog(activity, R.id.RLayout1, R.string.helpinfo);
		assertDialog(activity, R.id.RLayout6, R.string.mmhelpinfo);
		assertDialog(activity, R.id.RLayout7, R.string.aboutMsg);
		assertOpens(activity, R.id.RLayout2, Settings.ACTION_APPLICATION_SETTINGS, "开发-允许模拟位置");
		assertOpens(activity, R.id.RLayout3, Settings.ACTION_LOCATION_SOURCE_SETTINGS,
				"关闭使用无线网络定位,GPS定位可保留");
		assertReaches(activity, R.id.RLayout4, "UMSocialService");
		assertReaches(activity, R.id.RLayout5, "UMFeedbackService");
		assertReaches(activity, R.id.RLayout10, "OffersManager");
		assertReaches(activity, R.id.RLayout11, "SpotManager");
		click(activity, R.id.RLayoutUpdate);
		assertEquals("没有wifi连接， 只在wifi下更新", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		click(activity, R.id.btnBack);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void exitDialogLeavesOrStays() {
		SetActivity stay = Robolectric.setupActivity(SetActivity.class);
		ViewGroup rows = (ViewGroup) stay.findViewById(R.id.btnBack).getParent();
		rows.getChildAt(rows.getChildCount() - 1).performClick();
		Intent exit = shadowOf(app).getNextStartedActivity();
		ExitFromSettings dialog = Robolectric.buildActivity(ExitFromSettings.class, exit).setup().get();
		dialog.findViewById(R.id.exitBtn1).performClick();
		assertTrue(dialog.isFinishing());
		assertFalse(stay.isFinishing());

		dialog = Robolectric.buildActivity(ExitFromSettings.class, exit).setup().get();
		dialog.findViewById(R.id.exitBtn0).performClick();
		assertTrue(dialog.isFinishing());
		assertTrue(stay.isFinishing());
	}
}
