/*
 * Receives Baidu push callbacks and turns pass-through messages into local notifications; bind,
 * unbind and tag results, arrived notifications and clicks are only logged. onMessage parses the
 * message's custom content into pushContent and pushType, and showNotification then reads those
 * two fields to choose which screen the notification opens. The parse has to come before the
 * notification is built. When the custom content is empty or is not valid JSON, the fields keep
 * the values this instance already holds.
 */
package com.obvivex.video.baidupush;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Vibrator;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import com.baidu.android.pushservice.PushMessageReceiver;
import com.obvivex.video.R;
import com.obvivex.video.activity.SpecialTopicDetailsActivity;
import com.obvivex.video.activity.lib.VideoDetailActivity;
import com.obvivex.video.entities.lib.VideoBaseInfo;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BaiduPushReceiver extends PushMessageReceiver {

	public static final String TAG = BaiduPushReceiver.class.getSimpleName();

	private int count = 0;
	private Notification notification;
	/**
	 * pushType picks the screen the notification opens: "VOD" opens video detail, "TOPIC" opens
	 * the special topic, and any other value leaves the intent empty so no screen opens.
	 */
	private String pushType = "";
	/** The message's custom content: the video ("videoId", "classId", "title") or topic ("columnType"). */
	private JSONObject pushContent = new JSONObject();
	
	
	/**
	 * 通知
	 * */
	@SuppressLint("NewApi")
	private void showNotification(Context context,String message){
		Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		long[] pattern = {100, 400, 100, 400}; // 停止 开启 停止 开启
		// Durations are in milliseconds and repeat index -1 plays the pattern once, about one
		// second in all (100+400+100+400).
		vibrator.vibrate(pattern, -1);
		NotificationManager manager = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);
		RemoteViews contentViews = null;
		// Starts as an empty intent, so a pushType other than "VOD" or "TOPIC" still gets a
		// content intent, one that names no screen.
		Intent intent = new Intent();
		if(pushType.equals("VOD")){
			intent = new Intent(context,VideoDetailActivity.class);
			// Only id, classId and title are filled in from the push. VideoDetailActivity gets
			// this partial VideoBaseInfo under "videoinfo", and "videoPush" marks the launch as
			// coming from a push.
			VideoBaseInfo videoInfo = new VideoBaseInfo();
			videoInfo.id = pushContent.optString("videoId");
			videoInfo.classId = pushContent.optString("classId");
			videoInfo.title = pushContent.optString("title");
			intent.putExtra("videoinfo", videoInfo);
			intent.putExtra("videoPush", "push");
		}else if(pushType.equals("TOPIC")){
			intent = new Intent(context,SpecialTopicDetailsActivity.class);
			intent.putExtra("TopicTitleName", pushContent.optString("title"));
			intent.putExtra("videoId", pushContent.optString("videoId"));
			// The extra key is "columType" while the JSON key is "columnType". The receiving
			// screen must read the extra under this exact key.
			intent.putExtra("columType", pushContent.optString("columnType"));
			intent.putExtra("videoPush", "push");
		}
		// FLAG_CANCEL_CURRENT with the fixed request code 0 cancels a matching existing
		// PendingIntent before this one is created, so the extras built above are the ones
		// delivered on tap.
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
				intent, PendingIntent.FLAG_CANCEL_CURRENT);
		if (Build.VERSION.SDK_INT >= 16 && Build.VERSION.SDK_INT <= 19) {
			contentViews = new RemoteViews(context.getPackageName(),R.layout.notification_layout_4_1);
		} else {
			contentViews = new RemoteViews(context.getPackageName(),R.layout.notification_layout_4_1);
		}
		// setContent installs the custom layout. Auto-cancel removes the notification when tapped,
		// and PRIORITY_MAX asks for the highest display priority.
		notification = new NotificationCompat.Builder(context).setAutoCancel(true)
				.setContentIntent(contentIntent).setContent(contentViews)
				.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),R.drawable.login_icon))
				.setOngoing(false)
				.setTicker("示例播放器")
				.setPriority(Notification.PRIORITY_MAX)
				.setSmallIcon(R.drawable.login_icon, 0).build();
		// On API 16 through 19 the views also become the expanded bigContentView. On other levels
		// contentView is assigned again with the same views.
		if (Build.VERSION.SDK_INT >= 16 && Build.VERSION.SDK_INT <= 19) {
			notification.bigContentView = contentViews;
		} else {
            notification.contentView = contentViews;
		}
		// The id is a random integer from 0 to 999. Two pushes can draw the same id, and the later
		// notification then replaces the earlier one.
		manager.notify((int)(Math.random() * 1000), notification);
	}
	
	private void updateContent(Context context, String content) {
		System.out.println("updateContent----");
	}

	@Override
	public void onBind(Context context, int errorCode, String appId,
			String userId, String channelId, String requestId) {
		String responseString = "onBind errorCode=" + errorCode + " appid="
				+ appId + " userId=" + userId + " channelId=" + channelId
				+ " requestId=" + requestId;
		Log.d(TAG, responseString);

	}

	@Override
	public void onDelTags(Context context, int errorCode, List<String> successTags,
			List<String> failTags, String requestId) {
		String responseString = "onDelTags errorCode=" + errorCode + " sucessTags="
				+ successTags + " failTags=" + failTags + " requestId=" + requestId;

		Log.d(TAG, responseString);
		updateContent(context, responseString);
	}

	@Override
	public void onListTags(Context context, int errorCode, List<String> tags,
			String requestId) {
		String responseString = "onListTags errorCode=" + errorCode + " tags="
				+ tags;
		Log.d(TAG, responseString);
		updateContent(context, responseString);
	}

	@Override
	public void onMessage(Context context, String message,
			String customContentString) {
		String messageString = "透传消息 message=\"" + message
				+ "\" customContentString=" + customContentString;

		Log.d(TAG, messageString);

		// 自定义内容获取方式，mykey和myvalue对应透传消息推送时自定义内容中设置的键和值
		if (!TextUtils.isEmpty(customContentString)) {
			JSONObject customJson = null;
			try {
				customJson = new JSONObject(customContentString);
				pushContent = customJson;
				// optString returns an empty string when "type" is missing, which matches neither
				// "VOD" nor "TOPIC".
				pushType = customJson.optString("type");
				if(!customJson.isNull("mykey")){
					customJson.getString("mykey");
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		 }
		// Runs whether or not the custom content parsed, so every pass-through message posts a
		// notification.
		showNotification(context,messageString);
	}

	@Override
	public void onNotificationArrived(Context context, String title,
			String description, String customContentString) {
		String notifyString = "onNotificationArrived  title=\"" + title
				+ "\" description=\"" + description + "\" customContent="
				+ customContentString;
		Log.d(TAG, notifyString);
		
		// 自定义内容获取方式，mykey和myvalue对应通知推送时自定义内容中设置的键和值
		if (!TextUtils.isEmpty(customContentString)) {
			JSONObject customJson = null;
			try {
				customJson = new JSONObject(customContentString);
				if(!customJson.isNull("mykey")){
				  customJson.getString("mykey");
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onNotificationClicked(Context context, String title,
			String description, String customContentString) {

		// Only prints and logs the click; no screen is started from here.
		System.out.println("onNotificationClicked----"+TAG);
		
		String notifyString = "通知点击 title=\"" + title + "\" description=\""
				+ description + "\" customContent=" + customContentString;
		Log.d(TAG, notifyString);

		// 自定义内容获取方式，mykey和myvalue对应通知推送时自定义内容中设置的键和值
		if (!TextUtils.isEmpty(customContentString)) {
			JSONObject customJson = null;
			try {
				customJson = new JSONObject(customContentString);
				if(!customJson.isNull("mykey")){
				  customJson.getString("mykey");
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		updateContent(context, notifyString);
	}

	@Override
	public void onSetTags(Context context, int errorCode, List<String> successTags,
			List<String> failTags, String requestId) {
		String responseString = "onSetTags errorCode=" + errorCode + " sucessTags="
				+ successTags + " failTags=" + failTags + " requestId=" + requestId;
		Log.d(TAG, responseString);
		updateContent(context, responseString);

	}

	@Override
	public void onUnbind(Context context, int errorCode, String requestId) {
		String responseString = "onUnbind errorCode=" + errorCode
				+ " requestId = " + requestId;
		Log.d(TAG, responseString);
	}

}
