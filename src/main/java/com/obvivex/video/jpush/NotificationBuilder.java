/*
 * Builds and posts a custom-layout push notification when the image callback calls back(), after
 * vibrating the device. The type picks the target screen: VOD opens the video detail page with the
 * video info, TOPIC opens the topic page with title, id and column type, and both are tagged as
 * opened from a push. The shared MyReceiver bitmap fills the layout's image view, and the built
 * Notification is also stored on the receiver.
 */
package com.obvivex.video.jpush;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Vibrator;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.obvivex.video.R;
import com.obvivex.video.activity.SpecialTopicDetailsActivity;
import com.obvivex.video.activity.lib.VideoDetailActivity;
import com.obvivex.video.callbacks.player.ContextListener;
import com.obvivex.video.entities.lib.VideoBaseInfo;

/**
 * 自定义通知栏样式
 *
 */
class NotificationBuilder implements ContextListener  {
	
	/**
	 * Receiver whose notification field is overwritten with each notification built here.
	 */
	final MyReceiver receiver;
	private final String type;
	private final VideoBaseInfo videoInfo;
	private final String title;
	private final String videoId;
	private final String columnType;
	private final String content;

	NotificationBuilder(MyReceiver receiver, String type, VideoBaseInfo videoInfo,
			String title, String videoId, String columnType, String content) {
		this.receiver = receiver;
		this.type = type;
		this.videoInfo = videoInfo;
		this.title = title;
		this.videoId = videoId;
		this.columnType = columnType;
		this.content = content;
	}
	
	@Override
	public void back(Context context) {
		Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		// The pattern alternates off and on durations in milliseconds: wait 100, vibrate 400, wait
		// 100, vibrate 400; repeat index -1 plays it once.
		long pattern[] = {100, 400, 100, 400};
		vibrator.vibrate(pattern, -1);
		NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);//通知管理器对象
		
        Intent mIntent = null;
        if (type.equals("VOD")) {
        	mIntent = new Intent(context, VideoDetailActivity.class);
        	mIntent.putExtra("videoinfo", videoInfo);
        	//设置标识，判断是否是推送打开的视频
        	mIntent.putExtra("videoPush", "push");
		} else if (type.equals("TOPIC")) {
			//专题
			mIntent = new Intent(context, SpecialTopicDetailsActivity.class);
			mIntent.putExtra("TopicTitleName", title);
			mIntent.putExtra("videoId", videoId);
			mIntent.putExtra("columType", columnType);
			//设置标识，判断是否是推送打开的视频
			mIntent.putExtra("videoPush", "push");
		} 
        
        // FLAG_CANCEL_CURRENT with request code 0 cancels any earlier matching PendingIntent and
        // issues a new one that carries this intent's extras.
        PendingIntent mPendingIntent = PendingIntent.getActivity(context, 0, mIntent, PendingIntent.FLAG_CANCEL_CURRENT);//点击通知后跳转的Intent 
	     
	        RemoteViews views = null;
	        // Checks for the API 16 to 19 range; the matching check further down decides whether
	        // these views become the expanded or the normal content.
	        if (Build.VERSION.SDK_INT >= 16 && Build.VERSION.SDK_INT <= 19) {
	        	views = new RemoteViews(context.getPackageName(), R.layout.notification_layout_4_1);
			} else {
				views = new RemoteViews(context.getPackageName(), R.layout.notification_layout_4_1);
			}
	        views.setTextViewText(R.id.notificationTitle, title);
	        views.setTextViewText(R.id.notificationContent, content);
	        // Reads the static bitmap that ImageCallback set just before calling back().
	        views.setImageViewBitmap(R.id.notificationImg, MyReceiver.notificationBitmap);

	        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
	                .setAutoCancel(true)
	                .setContentIntent(mPendingIntent)
	                .setContent(views)
	                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.login_icon))  
	                .setOngoing(false)
	                .setTicker("星河播放器")
	                .setPriority(Notification.PRIORITY_MAX)
	                .setSmallIcon(R.drawable.login_icon, 0);
	        receiver.notification = mBuilder.build();
	        // On API 16 to 19 the views become the expanded bigContentView, otherwise the
	        // collapsed contentView, on top of setContent above.
	        if (Build.VERSION.SDK_INT >= 16 && Build.VERSION.SDK_INT <= 19) {
	        	receiver.notification.bigContentView = views;
			} else {
				receiver.notification.contentView = views;
			}
	        // The id is a random whole number from 0 to 999, for example 0.4567 * 1000 gives 456;
	        // posting with an id already shown replaces that notification.
	        mNotificationManager.notify((int)(Math.random() * 1000), receiver.notification);
        
	}
}
