package com.wx.mockgps;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/** 模拟位置的常驻通知 */
public class MyNotification {
	private static final String CHANNEL_ID = "mock_location";
	private Context mContext;
	private int mId;
	private NotificationManager mManager;

	public MyNotification(Context context, int id) {
		mContext = context;
		mId = id;
		mManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	/** 显示通知 */
	public void startNotify(String text) {
		mManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
				mContext.getString(R.string.notifyTitle), NotificationManager.IMPORTANCE_LOW));
		Notification notification = new Notification.Builder(mContext, CHANNEL_ID)
				.setSmallIcon(R.drawable.icon)
				.setContentTitle(mContext.getString(R.string.notifyTitle))
				.setContentText(text)
				.setOngoing(true)
				.build();
		mManager.notify(mId, notification);
	}

	/** 取消通知 */
	public void cancelNotify() {
		mManager.cancel(mId);
	}
}
