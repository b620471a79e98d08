package com.obvivex.video.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.util.lib.AppPreferences;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Starts the screens as the app does and runs the main looper while their tasks reach the stand-in. */
public final class Screens {

	private Screens() {
	}

	/** Starts the activity an intent names, as the system would after startActivity. */
	public static <T extends Activity> T start(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** The intent the screen started last, checked to name the expected screen. */
	public static Intent started(Activity from, Class<? extends Activity> expected) {
		Intent next = shadowOf(from).getNextStartedActivity();
		if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
			throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + next);
		}
		return next;
	}

	/** Runs the main looper until the condition holds, or fails after 10 s. */
	public static void until(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(10);
		}
	}

	/** The text of the last toast, plain or in the app's toast layout. */
	public static String toast() {
		if (ShadowToast.getLatestToast() == null) {
			return null;
		}
		if (ShadowToast.getTextOfLatestToast() != null) {
			return ShadowToast.getTextOfLatestToast();
		}
		return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv)).getText().toString();
	}

	/** Signs in on the login screen as the user does, and waits until the token is stored. */
	public static void signIn(String account, String password) throws InterruptedException {
		LandedActivity screen = start(LandedActivity.class, new Intent());
		((EditText) screen.findViewById(R.id.landedAnEdt)).setText(account);
		((EditText) screen.findViewById(R.id.landedPwdEdt)).setText(password);
		screen.findViewById(R.id.lanedImageBut).performClick();
		until(() -> !AppPreferences.getSharedPreferences(screen, "token").isEmpty());
	}

	/** Touches the poster of a row of the category screen's tab, as the user taps it. */
	static void touchRow(ClassificationMovieActivity screen, String tab, int row, int posterId) {
		for (android.support.v4.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
			if (tab.equals(f.getArguments().getString("position")) && f.getView() != null) {
				android.widget.GridView grid = f.getView().findViewById(R.id.classification_movie_Gv);
				android.widget.ListAdapter adapter = grid.getAdapter();
				while (adapter instanceof android.widget.WrapperListAdapter) {
					adapter = ((android.widget.WrapperListAdapter) adapter).getWrappedAdapter();
				}
				touch(adapter.getView(row, null, grid).findViewById(posterId));
			}
		}
	}

	/** Touches the view as the user taps it: a press, and its release 50 ms later. */
	public static void touch(android.view.View view) {
		long now = android.os.SystemClock.uptimeMillis();
		view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
		view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
	}
}
