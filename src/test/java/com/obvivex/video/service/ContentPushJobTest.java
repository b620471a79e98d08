package com.obvivex.video.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.obvivex.video.R;
import com.obvivex.video.WelComeActivity;
import com.obvivex.video.activity.Screens;
import com.obvivex.video.activity.lib.PlayVideoActivity;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.entities.lib.VideoSummaryInfo;
import com.obvivex.video.task.CoreBackend;
import com.obvivex.video.util.lib.AppPreferences;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import backend.core.BackendServer;

/**
 * Content push: the background service listens for minute ticks; on a tick at :00, :20 or :40 of
 * an even hour, with content push on, the newest push message at the stand-in is notified.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentPushJobTest {

	private final TimeZone zone = TimeZone.getDefault();

	@After
	public void restoreZone() {
		TimeZone.setDefault(zone);
	}

	@AfterClass
	public static void tearDown() {
		BackendServer.stop();
	}

	@Test
	public void aTickAtAPushMinuteNotifiesTheNewestVideo() throws Exception {
		Context context = CoreBackend.start();
		AppPreferences.setSharedPreferences(context, "content_push", "1");
		// the splash starts the service, which the system then creates
		Robolectric.buildActivity(WelComeActivity.class).setup();
		Intent[] started = new Intent[1];
		Screens.until(() -> {
			Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
			if (next != null && BackGroundService.class.getName().equals(next.getComponent().getClassName())) {
				started[0] = next;
			}
			return started[0] != null;
		});
		Robolectric.buildService(BackGroundService.class, started[0]).create().startCommand(0, 1);

		// a clock zone in which it is now 30 s past 02:00, so the tick falls on a push minute
		long day = 24 * 3600 * 1000L;
		long offset = Math.floorMod(2 * 3600 * 1000L + 30000 - System.currentTimeMillis(), day);
		TimeZone.setDefault(new SimpleTimeZone((int) (offset > day / 2 ? offset - day : offset), "push-minute"));
		context.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));

		// the push's own notification (the service posts its start notice under another id)
		NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		long end = System.currentTimeMillis() + 10000;
		Notification push = shadowOf(nm).getNotification(R.drawable.login_icon);
		while (push == null && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(20);
			push = shadowOf(nm).getNotification(R.drawable.login_icon);
		}
		assertEquals("精彩推荐", String.valueOf(push.tickerText));
		assertEquals("都市情缘", String.valueOf(push.extras.getCharSequence(Notification.EXTRA_TITLE)));
		Intent open = shadowOf(push.contentIntent).getSavedIntent();
		assertEquals(PlayVideoActivity.class.getName(), open.getComponent().getClassName());
		assertEquals("push", open.getStringExtra("videoPush"));
		assertEquals("202", ((VideoBaseInfo) open.getSerializableExtra("videoinfo")).id);
	}

	private static VideoBasePageInfo pushOf(String videoId, String title) {
		VideoSummaryInfo item = new VideoSummaryInfo();
		item.videoId = videoId;
		item.classId = "T";
		item.title = title;
		item.description = title;
		item.updateTime = "1";
		VideoBasePageInfo page = new VideoBasePageInfo();
		page.setVideoContentPushInfo(new ArrayList<VideoSummaryInfo>());
		page.getVideoContentPushInfo().add(item);
		return page;
	}

	@Test
	public void aSecondPushNotYetOpenedOpensTheSecondVideo() {
		Context context = RuntimeEnvironment.getApplication();
		PushVideoCallback notifier = new PushVideoCallback(new TimeTickReceiver(), context);
		notifier.back(pushOf("201", "都市情缘"), 1);
		// the next push comes before the user opened the first one
		notifier.back(pushOf("202", "乡村故事"), 1);

		NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification push = shadowOf(nm).getNotification(R.drawable.login_icon);
		assertEquals("乡村故事", String.valueOf(push.extras.getCharSequence(Notification.EXTRA_TITLE)));
		Intent open = shadowOf(push.contentIntent).getSavedIntent();
		assertEquals("202", ((VideoBaseInfo) open.getSerializableExtra("videoinfo")).id);
	}
}
