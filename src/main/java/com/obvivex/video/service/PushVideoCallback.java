/*
 * Handles the content-push result that TimeTickReceiver fetches. When the first pushed item
 * differs from the last one notified, it vibrates, posts a notification that opens
 * PlayVideoActivity for that video, and records the item. The item's key is videoId, classId and
 * updateTime joined into one string and stored under isPush. So the same item on a later fetch is
 * skipped, while an item with a new updateTime is shown again.
 */
package com.obvivex.video.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;

import com.obvivex.video.R;
import com.obvivex.video.activity.lib.PlayVideoActivity;
import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.util.lib.AppPreferences;

class PushVideoCallback implements PageInfoLongListener {
	final TimeTickReceiver receiver;
	private final Context context;

	PushVideoCallback(TimeTickReceiver receiver, Context context) {
		this.receiver = receiver;
		this.context = context;
	}

	@Override
	public void back(VideoBasePageInfo pageInfo, long totalPage) {

		// Example: videoId 12, classId T and updateTime 900 give key 12T900; if isPush already
		// holds 12T900, the callback does nothing.
		if (pageInfo != null && pageInfo.getVideoContentPushInfo() != null
				&& pageInfo.getVideoContentPushInfo().size() > 0
				&& !AppPreferences.getSharedPreferences(context, "isPush").equals((new StringBuilder(String.valueOf(pageInfo.getVideoContentPushInfo().get(0).videoId))).append(pageInfo.getVideoContentPushInfo().get(0).classId).append(pageInfo.getVideoContentPushInfo().get(0).updateTime).toString())) {
			// Only the first pushed item is used, and its detailId is carried in subTitle.
			VideoBaseInfo data = new VideoBaseInfo();
			data.classId = pageInfo.getVideoContentPushInfo().get(0).classId;
			data.id = pageInfo.getVideoContentPushInfo().get(0).videoId;
			data.subTitle = pageInfo.getVideoContentPushInfo().get(0).detailId;

			// 震动提示
			Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
			// The pattern waits 100 ms, vibrates 400 ms, pauses 100 ms and vibrates 400 ms; repeat
			// index -1 plays it once.
			v.vibrate(new long[] { 100, 400, 100, 400 }, -1);

			NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			Notification notification = new Notification();
			notification.icon = R.drawable.login_icon;
			notification.tickerText = "精彩推荐";
			notification.flags |= Notification.FLAG_AUTO_CANCEL;

			Intent intent = new Intent(context, PlayVideoActivity.class);
			intent.putExtra("videoinfo", data);
			intent.putExtra("videoPush", "push");
			// FLAG_ONE_SHOT lets this intent be sent only once. The request code is the
			// notification's own id, so this is not the service's start notice PendingIntent.
			PendingIntent pIntent = PendingIntent.getActivity(context, R.drawable.login_icon,
					intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

			notification.defaults = Notification.DEFAULT_SOUND;
			notification.setLatestEventInfo(context, pageInfo.getVideoContentPushInfo().get(0).title, pageInfo.getVideoContentPushInfo().get(0).description, pIntent);
			// The fixed id makes each push replace the previous push notification instead of
			// stacking.
			manager.notify(R.drawable.login_icon, notification);

			// 记录已推送的内容，避免重复通知
			AppPreferences.setSharedPreferences(context, "isPush", (new StringBuilder(String.valueOf(pageInfo.getVideoContentPushInfo().get(0).videoId))).append(pageInfo.getVideoContentPushInfo().get(0).classId).append(pageInfo.getVideoContentPushInfo().get(0).updateTime).toString());

		}
	}
}
