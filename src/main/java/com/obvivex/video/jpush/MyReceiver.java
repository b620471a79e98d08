package com.obvivex.video.jpush;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.obvivex.video.callbacks.player.ContextListener;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

import org.json.JSONException;
import org.json.JSONObject;

import cn.jpush.android.api.JPushInterface;

/**
 * Receives the push service's custom messages. A message's extras name a video ("VOD") or a topic
 * ("TOPIC"); its picture is fetched (ImageLoadTask) and then a notification is raised
 * (NotificationBuilder) that opens the video's detail page or the topic.
 */
public class MyReceiver extends BroadcastReceiver {
	private static final String TAG = "JPush";

	static Bitmap notificationBitmap;
	Notification notification;
	ContextListener contextListener;

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		if (bundle == null || !JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
			return;
		}
		String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
		if (TextUtils.isEmpty(extras)) {
			return;
		}
		try {
			JSONObject json = new JSONObject(extras);
			String type = json.optString("type");
			String videoId = json.optString("videoId");
			String title = json.optString("title", bundle.getString(JPushInterface.EXTRA_TITLE));
			String content = json.optString("content", bundle.getString(JPushInterface.EXTRA_MESSAGE));
			VideoBaseInfo videoInfo = new VideoBaseInfo();
			videoInfo.id = videoId;
			videoInfo.classId = json.optString("classId");
			videoInfo.title = title;
			contextListener = new NotificationBuilder(this, type, videoInfo, title, videoId,
					json.optString("columnType"), content);
			Request request = new Request.Builder().url(json.getString("imageUrl")).build();
			new Thread(new ImageLoadTask(this, new OkHttpClient().newCall(request), context)).start();
		} catch (JSONException e) {
			Log.e(TAG, "bad push message: " + extras);
		} catch (IllegalArgumentException e) {
			Log.e(TAG, "bad picture address: " + extras);
		}
	}
}
