package com.wx.mockgps;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import com.wx.mockgps.utils.DialogClickLisener;
import com.wx.mockgps.utils.Utils;

/** 未选为模拟位置信息应用时的提示页 */
public class TestGPSActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Utils.dialogCreate(this, getString(R.string.errorMockSettingDisabled),
				new DialogClick(this), true).setOnDismissListener(
				new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface dialog) {
						finish();
					}
				});
	}

	/** 打开选择模拟位置信息应用的开发者选项 */
	public static class DialogClick extends DialogClickLisener {
		private Context mContext;

		public DialogClick(Context ctx) {
			mContext = ctx;
		}

		@Override
		public void onClick() {
			Intent intent = new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			mContext.startActivity(intent);
		}
	}
}
