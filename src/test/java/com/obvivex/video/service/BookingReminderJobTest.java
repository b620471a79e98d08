package com.obvivex.video.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.obvivex.video.activity.lib.PlayOnliveVideoActivity;
import com.obvivex.video.asynctask.BookingBehaviorTask;
import com.obvivex.video.task.CoreBackend;
import com.obvivex.video.util.lib.AppPreferences;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import backend.core.BackendServer;

/** Reminders: the booking service polls the user's bookings and notifies of a programme about to start. */
@RunWith(RobolectricTestRunner.class)
public class BookingReminderJobTest {

	@AfterClass
	public static void tearDown() {
		BackendServer.stop();
	}

	@Test
	public void aProgrammeStartingWithinThePollIntervalIsNotified() throws Exception {
		Context context = CoreBackend.start();
		AppPreferences.setSharedPreferences(context, "usernid", "demo");
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		long now = System.currentTimeMillis();
		AtomicBoolean booked = new AtomicBoolean();
		// one programme two minutes ahead (inside the 3-minute window), one in an hour (outside it)
		new BookingBehaviorTask(context, format.format(new Date(now + 2 * 60000L)), format.format(new Date(now + 3600000L)),
				"中央一套", "cctv1", "", "1", "demo", "cctv1", "晚间新闻", status -> booked.set(true)).execute("");
		CoreBackend.await(new java.util.concurrent.atomic.AtomicReference<Object>(), booked);
		booked.set(false);
		new BookingBehaviorTask(context, format.format(new Date(now + 3600000L)), format.format(new Date(now + 7200000L)),
				"中央五套", "cctv5", "", "1", "demo", "cctv5", "足球之夜", status -> booked.set(true)).execute("");
		CoreBackend.await(new java.util.concurrent.atomic.AtomicReference<Object>(), booked);

		ServiceController<MyBookingService> controller = Robolectric.buildService(MyBookingService.class).create();
		NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		long end = System.currentTimeMillis() + 10000;
		List<Notification> shown = shadowOf(nm).getAllNotifications();
		while (shown.isEmpty() && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(20);
			shown = shadowOf(nm).getAllNotifications();
		}
		controller.destroy();
		assertEquals(1, shown.size());
		Intent open = shadowOf(shown.get(0).contentIntent).getSavedIntent();
		assertEquals(PlayOnliveVideoActivity.class.getName(), open.getComponent().getClassName());
		assertEquals("cctv1", open.getStringExtra("childChannelID"));
	}
}
