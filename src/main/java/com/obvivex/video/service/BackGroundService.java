/*
 * Keeps a repeating alarm and a minute-tick receiver running, and posts a notification each time
 * the service is started. onCreate sets an inexact RTC alarm whose PendingIntent targets this same
 * service, so every firing runs onStartCommand again. Each start shows a notification that opens
 * PlayVideoActivity with a fixed video. onCreate registers TimeTickReceiver for ACTION_TIME_TICK
 * and onDestroy unregisters it, so the two calls must stay paired.
 */
package com.obvivex.video.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.obvivex.video.R;
import com.obvivex.video.activity.lib.PlayVideoActivity;
import com.obvivex.video.entities.lib.VideoBaseInfo;

public class BackGroundService extends Service {
	TimeTickReceiver timeTickReceiver;

	AlarmManager alarmManager = null;
	PendingIntent alarmIntent = null;

	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}

	@Override
	public void onCreate() {
		Intent alarm = new Intent(getApplicationContext(),
				BackGroundService.class);
		alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		int requestCode = 0;
		// Request code 0 with an equal intent yields the same PendingIntent on each onCreate, so
		// setting the alarm again replaces the earlier alarm rather than adding one.
		alarmIntent = PendingIntent.getService(this, requestCode, alarm,
				Intent.FLAG_ACTIVITY_NEW_TASK);
		// The first firing is due now and later ones about every 10000 ms; RTC alarms do not wake
		// a sleeping device.
		long triggerAtTime = System.currentTimeMillis();
		long interval = 10000;
		alarmManager.setInexactRepeating(AlarmManager.RTC,
				triggerAtTime, interval, alarmIntent);
		System.out.println("------------onCreate~~~~~~~~~");

		// 动态注册广播监听器
		IntentFilter filter = new IntentFilter();
		filter.addAction(ACTION_NAME);
		// 时间
		timeTickReceiver = new TimeTickReceiver();
		IntentFilter filterTime = new IntentFilter(Intent.ACTION_TIME_TICK);
		// Minute ticks reach only receivers registered in code, which is why the registration
		// happens here.
		this.registerReceiver(timeTickReceiver, filterTime);

		super.onCreate();
	}

	@Override
	public void onDestroy() {
		// 服务退出
		super.onDestroy();
		// 时间
		this.unregisterReceiver(timeTickReceiver);
	}

	private void showNotification(String ticker) {
		VideoBaseInfo data = new VideoBaseInfo();
		data.classId = "T";
		data.id = "47520";

		NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = new Notification();
		notification.icon = R.drawable.ic_launcher;
		notification.tickerText = "你还有未完成工作";
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		Intent intent = new Intent(BackGroundService.this,
				PlayVideoActivity.class);
		intent.putExtra("videoinfo", data);
		intent.putExtra("videoPush", "push");
		PendingIntent pIntent = PendingIntent.getActivity(BackGroundService.this,
				0, intent, PendingIntent.FLAG_ONE_SHOT);

		notification.setLatestEventInfo(BackGroundService.this, "工作通知", ticker,
				pIntent);

		// The icon id doubles as the notification id, so each post replaces the previous one.
		manager.notify(R.drawable.ic_launcher, notification);
	}

	// 静态常量（动作）
	public static String uid = "-1";
	public static String ACTION_NAME = "ACTION_NAME";

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		String res = "消息通知已经来了！！~~";
		showNotification(res);
		// START_STICKY asks the system to recreate the service after it is killed.
		return Service.START_STICKY;
	}

}
