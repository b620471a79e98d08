package com.obvivex.video.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import backend.core.BackendServer;
import backend.files.FileServer;

import cn.jpush.android.api.JPushInterface;

import com.obvivex.video.activity.Screens;
import com.obvivex.video.activity.lib.VideoDetailActivity;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.task.CoreBackend;

import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A pushed video: the push service's broadcast reaches the receiver the manifest declares, which
 * fetches the message's picture from the file server stand-in and raises a notification that opens
 * the video's detail page.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationJobTest {

	private FileServer server;
	private String base;

	@Before
	public void setUp() throws Exception {
		server = new FileServer();
		base = server.start();
		server.put("/push/47520.png", new byte[] { (byte) 0x89, 'P', 'N', 'G' }, "image/png");
	}

	@After
	public void tearDown() {
		server.stop();
		BackendServer.stop();
	}

	@Test
	public void aPushedVideoRaisesANotificationThatOpensItsDetailPage() throws Exception {
		CoreBackend.start();
		Application app = RuntimeEnvironment.getApplication();
		JSONObject extras = new JSONObject();
		extras.put("type", "VOD");
		extras.put("videoId", "201");
		extras.put("classId", "tv");
		extras.put("title", "大江大河");
		extras.put("content", "new episode");
		extras.put("imageUrl", base + "/push/47520.png");
		Intent push = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED);
		push.putExtra(JPushInterface.EXTRA_EXTRA, extras.toString());
		app.sendBroadcast(push);

		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		List<Notification> shown = shadowOf(nm).getAllNotifications();
		long end = System.currentTimeMillis() + 10000;
		while (shown.isEmpty()) {
			assertTrue("no notification", System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
			shown = shadowOf(nm).getAllNotifications();
		}
		Intent open = shadowOf(shown.get(0).contentIntent).getSavedIntent();
		assertEquals(VideoDetailActivity.class.getName(), open.getComponent().getClassName());
		assertEquals("push", open.getStringExtra("videoPush"));
		assertEquals("201", ((VideoBaseInfo) open.getSerializableExtra("videoinfo")).id);
		VideoDetailActivity detail = Screens.start(VideoDetailActivity.class, open);
		Screens.until(() -> detail.videoDetailInfo != null && "大江大河".equals(detail.videoDetailInfo.title));
	}
}
