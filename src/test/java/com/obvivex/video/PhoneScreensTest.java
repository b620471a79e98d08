package com.obvivex.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;

import com.obvivex.video.activity.HomeActivity;
import com.obvivex.video.activity.HomeSearchActivity;
import com.obvivex.video.activity.LandedActivity;
import com.obvivex.video.activity.lib.PlayOnliveVideoActivity;
import com.obvivex.video.activity.lib.VideoDetailActivity;
import com.obvivex.video.fragment.ClassificationFragment;
import com.obvivex.video.fragment.LiveFragment;
import com.obvivex.video.fragment.SettingFragment;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.core.BackendServer;
import backend.live.LiveServer;

/**
 * A new user's way in on a phone of 360 by 740 dp, drawn with native graphics: every step is a touch
 * at the control's place on the screen, and every screen on the way has its controls on the screen
 * with room of their own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneScreensTest {

	@Before
	public void setUp() throws Exception {
		BackendServer.start(0);
		LiveServer.start();
		StartWalk.grantInstallPermissions();
	}

	@After
	public void tearDown() {
		BackendServer.stop();
	}

	@Test
	public void newUserReachesEachTabAndItsFirstScreensByTouch() throws Exception {
		Activity guide = StartWalk.start(StartWalk.next(StartWalk.launch(), 10000));
		((ViewPager) guide.findViewById(R.id.GuiViewPager)).setCurrentItem(3, false);
		StartWalk.settle(200);
		for (int genre : StartPathTest.GENRE_BUTTONS) {
			tap(guide, genre);
		}
		tap(guide, R.id.isOk);
		HomeActivity home = (HomeActivity) StartWalk.start(StartWalk.next(guide, 2000));
		StartWalk.settle(3000);
		assertUsable(home);
		tap(home, R.id.homeSearchBtnLayout);
		assertEquals(HomeSearchActivity.class.getName(), StartWalk.next(home, 1000).getComponent().getClassName());

		tap(home, home.findViewById(R.id.homeMoviePoster));
		Activity detail = StartWalk.start(StartWalk.next(home, 1000));
		assertEquals(VideoDetailActivity.class, detail.getClass());
		StartWalk.settle(2000);
		assertUsable(detail);

		tap(home, R.id.classification_layout);
		StartWalk.settle(2000);
		assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content) instanceof ClassificationFragment);
		assertUsable(home);
		tap(home, ((GridView) home.findViewById(R.id.gengduochannelGv)).getChildAt(0));
		assertNotNull("a channel tile opens its screen", StartWalk.next(home, 1000));

		tap(home, R.id.live_layout);
		StartWalk.settle(2000);
		assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content) instanceof LiveFragment);
		assertUsable(home);
		ListView channels = ((PullToRefreshListView) home.findViewById(R.id.channelListNameLs)).getRefreshableView();
		tap(home, channels.getChildAt(channels.getHeaderViewsCount() - channels.getFirstVisiblePosition()));
		assertEquals(PlayOnliveVideoActivity.class.getName(), StartWalk.next(home, 1000).getComponent().getClassName());

		tap(home, R.id.setting_layout);
		StartWalk.settle(1000);
		assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content) instanceof SettingFragment);
		assertUsable(home);
		tap(home, R.id.obviVexWelcome);
		Activity signIn = StartWalk.start(StartWalk.next(home, 1000));
		assertEquals(LandedActivity.class, signIn.getClass());
		assertUsable(signIn);
	}

	/** Touches the control at its centre, as a finger does, after checking it has room on the screen. */
	private static void tap(Activity screen, int id) {
		tap(screen, screen.findViewById(id));
	}

	private static void tap(Activity screen, View control) {
		View window = screen.getWindow().getDecorView();
		int[] at = new int[2];
		control.getLocationInWindow(at);
		String name = describe(control);
		assertTrue(name + " has no room", control.getWidth() > 0 && control.getHeight() > 0);
		assertTrue(name + " is off the screen", at[0] >= 0 && at[1] >= 0
				&& at[0] + control.getWidth() <= window.getWidth() && at[1] + control.getHeight() <= window.getHeight());
		float x = at[0] + control.getWidth() / 2f;
		float y = at[1] + control.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
		shadowOf(android.os.Looper.getMainLooper()).idle();
	}

	/**
	 * Fails on a shown control or filled list with no width or height, or one reaching past the window
	 * outside a scrolling view.
	 */
	private static void assertUsable(Activity screen) {
		View window = screen.getWindow().getDecorView();
		StringBuilder faults = new StringBuilder();
		collectFaults(window, window, faults);
		assertEquals(screen.getClass().getSimpleName() + ": ", "", faults.toString());
	}

	private static void collectFaults(View window, View view, StringBuilder faults) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof AbsListView ? ((AbsListView) view).getCount() > 0 : view.isClickable()) {
			int[] at = new int[2];
			view.getLocationInWindow(at);
			if (view.getWidth() == 0 || view.getHeight() == 0) {
				faults.append(describe(view)).append(" has no room; ");
			} else if (!scrolls(view) && (at[0] < 0 || at[1] < 0 || at[0] + view.getWidth() > window.getWidth()
					|| at[1] + view.getHeight() > window.getHeight())) {
				faults.append(describe(view)).append(" is off the screen; ");
			}
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collectFaults(window, ((ViewGroup) view).getChildAt(i), faults);
			}
		}
	}

	private static boolean scrolls(View view) {
		for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
			if (parent instanceof AbsListView || parent instanceof ScrollView || parent instanceof ViewPager
					|| parent instanceof android.widget.HorizontalScrollView) {
				return true;
			}
		}
		return false;
	}

	private static String describe(View view) {
		return view.getClass().getSimpleName() + (view.getId() > 0 ? " " + view.getResources().getResourceEntryName(view.getId()) : "");
	}
}
