package com.obvivex.video.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.obvivex.video.R;
import com.obvivex.video.asynctask.BookingBehaviorTask;
import com.obvivex.video.task.CoreBackend;
import com.obvivex.video.util.lib.AppPreferences;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

import backend.core.BackendServer;

/** Job 7: "My booking" lists the programmes the user booked at the stand-in, and cancels one. */
@RunWith(RobolectricTestRunner.class)
public class BookingJobTest {

	private Context context;

	@Before
	public void setUp() throws Exception {
		context = CoreBackend.start();
		AppPreferences.setSharedPreferences(context, "usernid", "demo");
	}

	@AfterClass
	public static void tearDown() {
		BackendServer.stop();
	}

	private static void until(java.util.function.BooleanSupplier done) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(10);
		}
	}

	@Test
	public void bookedProgrammeIsListedAndCancelled() throws Exception {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		long hour = 3600 * 1000L;
		AtomicBoolean booked = new AtomicBoolean();
		// booked as the live guide books: start, end, channel names, picture, "1", user, channel, programme
		new BookingBehaviorTask(context, format.format(new Date(System.currentTimeMillis() + hour)),
				format.format(new Date(System.currentTimeMillis() + 2 * hour)), "中央一套", "cctv1", "", "1", "demo",
				"cctv1", "晚间新闻", status -> booked.set(true)).execute("");
		until(booked::get);

		SetMyBookingActivity screen = Robolectric.buildActivity(SetMyBookingActivity.class, new Intent()).setup().get();
		until(() -> screen.loadProgress.getVisibility() != View.VISIBLE);
		assertEquals(1, screen.bookings.size());
		assertEquals("晚间新闻", screen.bookings.get(0).getProgramName());

		screen.findViewById(R.id.myBookingCompile).performClick();
		screen.bookingList.performItemClick(null, 0, 0);
		until(() -> screen.noBookingLayout.getVisibility() == View.VISIBLE);
	}
}
