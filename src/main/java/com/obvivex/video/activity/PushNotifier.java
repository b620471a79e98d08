/*
 * Builds and posts a recommendation notification for a fixed sample video. The notification
 * vibrates and shows the title, description and HomeActivity.defaultBitmap in a custom layout.
 * Tapping it opens VideoDetailActivity with the video and a "push" marker. Android 4.1 to 4.4 use
 * a separate layout set as the expanded view, and other versions use the standard layout as the
 * normal view. The built notification is also kept in the activity's notification field.
 */
package com.obvivex.video.activity;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.os.Vibrator;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.obvivex.video.R;
import com.obvivex.video.activity.lib.VideoDetailActivity;
import com.obvivex.video.entities.lib.VideoBaseInfo;

final class PushNotifier implements com.obvivex.video.callbacks.player.ContextListener {

	PushNotifier(HomeActivity activity) {
		owner = activity;
	}

	@SuppressLint("NewApi")
	@Override
	public void back(Context context) {
		 NotificationManager nm = (NotificationManager)owner.getSystemService(Context.NOTIFICATION_SERVICE);
		Intent intents = null;
		// The video's fields are constants, so every notification advertises the same title and
		// description.
		VideoBaseInfo vbi = new VideoBaseInfo();
		vbi.classId = "M";
		vbi.id = "1460859";
		vbi.subTitle = "285150";
		vbi.source = "qiyi";
		vbi.title = "今日推荐：失常";
		vbi.desc = "面临中年危机的已婚男人邂逅了一位不善言辞的销售代理丽莎，两人碰出了火花，由此展开了一段婚外情...";
		((Vibrator) owner.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(new long[] {100, 400,100, 400},-1);
		intents = new Intent(owner, VideoDetailActivity.class);
		intents.putExtra("videoinfo", vbi);
		intents.putExtra("videoPush", "push");
		PendingIntent pendingIntent = PendingIntent.getActivity(owner, 0, intents,Intent.FLAG_ACTIVITY_NEW_TASK);
		RemoteViews contentV = null;
		// JELLY_BEAN through KITKAT is API 16 to 19; the same range decides below which view slot
		// gets the layout.
		if (VERSION.SDK_INT >= VERSION_CODES.JELLY_BEAN && VERSION.SDK_INT <= VERSION_CODES.KITKAT){
			contentV = new RemoteViews(owner.getPackageName(),R.layout.notification_layout_4_1);
		}else{
			contentV = new RemoteViews(owner.getPackageName(),R.layout.notification_layout);
		}
		contentV.setTextViewText(R.id.notificationTitle, vbi.title);
		contentV.setTextViewText(R.id.notificationContent, vbi.desc);
		contentV.setImageViewBitmap(R.id.notificationImg, HomeActivity.defaultBitmap);

		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder( owner).
				setAutoCancel(true)
				.setContentIntent(pendingIntent)
				.setContent(contentV)
				.setLargeIcon(BitmapFactory.decodeResource(owner.getResources(),R.drawable.login_icon))
				.setOngoing(false)
				.setTicker("看客影视")
				.setPriority(Notification.PRIORITY_MAX)
				.setSmallIcon(R.drawable.login_icon,
						0); 
		owner.notification = mBuilder.build();

		if (VERSION.SDK_INT >= VERSION_CODES.JELLY_BEAN && VERSION.SDK_INT <= VERSION_CODES.KITKAT)
			owner.notification.bigContentView = contentV;
		else
			owner.notification.contentView = contentV;
		// The id is a random integer from 0 to 999, so repeated posts usually add separate
		// notifications, while an equal id replaces the earlier one.
		nm.notify((int)(Math.random()*1000), owner.notification);
	}

	final HomeActivity owner;
}
