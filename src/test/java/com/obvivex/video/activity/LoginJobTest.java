package com.obvivex.video.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.util.lib.AppPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;


/** Job 1: log in with an account and password the stand-in holds; its refusals are shown. */
public class LoginJobTest extends BackendJob {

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

	/** The text of the last toast, plain or in the app's toast layout. */
	private static String toast() {
		if (ShadowToast.getLatestToast() == null) {
			return null;
		}
		if (ShadowToast.getTextOfLatestToast() != null) {
			return ShadowToast.getTextOfLatestToast();
		}
		TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv);
		return text.getText().toString();
	}

	private LandedActivity landed(String account, String password) {
		LandedActivity screen = Robolectric.buildActivity(LandedActivity.class, new Intent()).setup().get();
		((EditText) screen.findViewById(R.id.landedAnEdt)).setText(account);
		((EditText) screen.findViewById(R.id.landedPwdEdt)).setText(password);
		screen.findViewById(R.id.lanedImageBut).performClick();
		return screen;
	}

	@Test
	public void storedUserLogsIn() throws Exception {
		LandedActivity screen = landed("demo", "123456");
		until(() -> !AppPreferences.getSharedPreferences(context, "token").isEmpty());
		assertEquals("1", AppPreferences.getSharedPreferences(context, "user_or_device"));
		assertEquals("演示用户", AppPreferences.userInfoCache.get("user_info").getUsername());
		until(screen::isFinishing);
	}

	@Test
	public void emptyAccountIsRefusedBeforeAnyRequest() throws Exception {
		LandedActivity screen = landed("  ", "123456");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("用户名为空", toast());
		assertTrue(AppPreferences.getSharedPreferences(context, "token").isEmpty());
		assertFalse(screen.isFinishing());
	}

	@Test
	public void wrongPasswordShowsTheRefusal() throws Exception {
		LandedActivity screen = landed("demo", "wrong");
		until(() -> "用户名或密码错误".equals(toast()));
		assertTrue(AppPreferences.getSharedPreferences(context, "token").isEmpty());
		assertFalse(screen.isFinishing());
	}
}
