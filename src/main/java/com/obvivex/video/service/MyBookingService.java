/*
 * Polls the user's live-program reservations and notifies shortly before each one starts. onCreate
 * loads the user id and builds the notification template before it starts the timer. Each tick
 * runs BookingPollTask, which posts to the handler, which calls requestBookingList. The async
 * result reaches BookingListCallback, which refills dataList and starts BookingPollThread, which
 * calls showBookingNotification. So dataList and the shared notification object are written from
 * threads other than the main one.
 */
package com.obvivex.video.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.obvivex.video.R;
import com.obvivex.video.activity.lib.PlayOnliveVideoActivity;
import com.obvivex.video.asynctask.BookingBehaviorTask2;
import com.obvivex.video.entities.lib.LiveProgramReserveInfo;
import com.obvivex.video.util.lib.AppPreferences;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class MyBookingService extends Service {
	public static final String ACTION = "com.obvivex.video.service.MyBookingService";

	/**
	 * 180000 ms, used both as the timer period and as the look-ahead window for start times.
	 */
	public static final long INTERVAL = 3 * 60 * 1000; // 轮询间隔
	private Timer timer = new Timer(true);
	public ArrayList<LiveProgramReserveInfo> dataList = new ArrayList<LiveProgramReserveInfo>();

	private NotificationManager notificationManager;
	private Notification notification;
	private Context context;
	private String userId = "";
	private int notifyId = 0;

	/**
	 * The service is constructed on the main thread, so the default Handler constructor binds this
	 * handler to the main Looper.
	 */
	Handler handler = new MyBookingHandler(this);

	private TimerTask pollTask = new BookingPollTask(this);

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		System.out.println("MyBookingService---onCreate");
		loadUserInfo();
		initNotification();
		timer.schedule(pollTask, 100, INTERVAL);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// If the process is killed, the system restarts the service and redelivers the last
		// intent.
		return START_REDELIVER_INTENT;
	}

	@Override
	public void onDestroy() {
		timer.cancel();
		System.out.println("MyBookingService---onDestroy");
		super.onDestroy();
	}

	private void loadUserInfo() {
		context = getApplicationContext();
		userId = AppPreferences.getSharedPreferences(this, "usernid");
	}

	final void requestBookingList() {
		System.out.println("MyBookingService---getBookingList");
		new BookingBehaviorTask2(context, userId, new BookingListCallback(this))
				.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}

	private void initNotification() {
		notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		notification = new Notification();
		notification.icon = R.drawable.login_icon;
		notification.tickerText = "新的预约消息！";
		notification.defaults |= Notification.DEFAULT_SOUND;
		notification.flags = Notification.FLAG_AUTO_CANCEL;
	}

	final void showBookingNotification(LiveProgramReserveInfo info) {
		notification.when = System.currentTimeMillis();
		Intent intent = new Intent(this, PlayOnliveVideoActivity.class);
		intent.putExtra("childChannelID", info.getChannelId());
		intent.putExtra("childID", "0");
		// notifyId is read and incremented twice per call, so the first call uses request code 0
		// and notification id 1, and the next uses 2 and 3; distinct ids keep earlier
		// notifications and their intents from being replaced.
		PendingIntent pintent = PendingIntent.getActivity(this, notifyId++,
				intent, PendingIntent.FLAG_CANCEL_CURRENT);

		notification.setLatestEventInfo(this, getResources().getString(
				R.string.app_name),
				"您预约的" + info.getProgramName() + "即将在"
						+ info.getLiveStartTime() + "播出", pintent);
		notificationManager.notify(notifyId++, notification);
	}
}
