package com.wx.mockgps.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.wx.mockgps.R;

public class Utils {
	/**
	 * 显示提示对话框，确定按钮调用 listener.onClick()
	 *
	 * @param showCancel 是否显示取消按钮
	 */
	public static AlertDialog dialogCreate(Context ctx, String message,
			final DialogClickLisener listener, boolean showCancel) {
		AlertDialog.Builder builder = new AlertDialog.Builder(ctx)
				.setIcon(R.drawable.icon)
				.setMessage(message)
				.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						listener.onClick();
					}
				});
		if (showCancel) {
			builder.setNegativeButton(R.string.cancel, null);
		}
		return builder.show();
	}
}
