package com.obvivex.video.baidupush;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.baidu.android.pushservice.PushMessageReceiver;
import com.obvivex.video.activity.SpecialTopicDetailsActivity;
import com.obvivex.video.activity.lib.VideoDetailActivity;
import com.obvivex.video.entities.lib.VideoBaseInfo;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A pass-through push message, broadcast to the receiver the manifest registers, raises a
 * notification that opens the video's detail page or the topic its custom content names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaiduPushJobTest {

	private static Intent pushAndOpen(JSONObject custom) {
		Application app = RuntimeEnvironment.getApplication();
		Intent push = new Intent(PushMessageReceiver.ACTION_MESSAGE).setPackage(app.getPackageName());
		push.putExtra("message", "new");
		push.putExtra("custom_content", custom.toString());
		app.sendBroadcast(push);
		shadowOf(Looper.getMainLooper()).idle();
		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		List<Notification> shown = shadowOf(nm).getAllNotifications();
		assertEquals(1, shown.size());
		return shadowOf(shown.get(0).contentIntent).getSavedIntent();
	}

	@Test
	public void aPushedVideoOpensItsDetailPage() throws Exception {
		JSONObject custom = new JSONObject().put("type", "VOD").put("videoId", "47520").put("classId", "T")
				.put("title", "Seven");
		Intent open = pushAndOpen(custom);
		assertEquals(VideoDetailActivity.class.getName(), open.getComponent().getClassName());
		assertEquals("push", open.getStringExtra("videoPush"));
		VideoBaseInfo video = (VideoBaseInfo) open.getSerializableExtra("videoinfo");
		assertEquals("47520", video.id);
		assertEquals("T", video.classId);
	}

	@Test
	public void aPushedTopicOpensTheTopic() throws Exception {
		JSONObject custom = new JSONObject().put("type", "TOPIC").put("videoId", "9").put("title", "Summer")
				.put("columnType", "movie");
		Intent open = pushAndOpen(custom);
		assertEquals(SpecialTopicDetailsActivity.class.getName(), open.getComponent().getClassName());
		assertEquals("9", open.getStringExtra("videoId"));
		assertEquals("movie", open.getStringExtra("columType"));
	}
}
