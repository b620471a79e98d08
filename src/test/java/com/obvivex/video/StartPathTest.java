package com.obvivex.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.obvivex.video.activity.HomeActivity;
import com.obvivex.video.fragment.RecommendFragment2;
import com.obvivex.video.util.lib.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.core.BackendServer;
import backend.live.LiveServer;

/** A new user's first start: splash, the guide with its genre pick, then the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

	/** The guide's eight genre slots; the stand-in has a few videos per genre, so all are picked. */
	static final int[] GENRE_BUTTONS = {R.id.actionBtn, R.id.comedyBtn, R.id.loveBtn, R.id.scienceFictionBtn,
			R.id.crimeBtn, R.id.suspenseBtn, R.id.adventureBtn, R.id.magicBtn};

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
	public void newUserGoesFromSplashThroughGuideToHome() throws Exception {
		Activity splash = StartWalk.launch();
		assertEquals(WelComeActivity.class, splash.getClass());

		Intent toGuide = StartWalk.next(splash, 10000);
		assertNotNull("the splash opens the next screen", toGuide);
		assertEquals(GuideActivity.class.getName(), toGuide.getComponent().getClassName());
		assertEquals("1", AppPreferences.getSharedPreferences(splash, "welcome"));

		Activity guide = StartWalk.start(toGuide);
		ViewPager pager = (ViewPager) guide.findViewById(R.id.GuiViewPager);
		assertEquals(4, pager.getAdapter().getCount());
		pager.setCurrentItem(3, false);
		StartWalk.settle(200);
		guide.findViewById(R.id.isOk).performClick();
		assertNull("nothing picked: the guide stays", shadowOf(guide).getNextStartedActivity());
		TextView firstGenre = (TextView) guide.findViewById(R.id.actionName);
		assertTrue(firstGenre.getText().length() > 0);
		for (int id : GENRE_BUTTONS) {
			guide.findViewById(id).performClick();
		}
		guide.findViewById(R.id.isOk).performClick();
		assertTrue(AppPreferences.getSharedPreferences(guide, "colorlist").startsWith(firstGenre.getText().toString() + ","));

		Intent toHome = StartWalk.next(guide, 2000);
		assertEquals(HomeActivity.class.getName(), toHome.getComponent().getClassName());
		HomeActivity home = (HomeActivity) StartWalk.start(toHome);
		StartWalk.settle(500);
		assertEquals(View.VISIBLE, home.findViewById(R.id.tabLayout).getVisibility());
		assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content) instanceof RecommendFragment2);
	}

	@Test
	public void returningUserGoesStraightHome() throws Exception {
		AppPreferences.setSharedPreferences(RuntimeEnvironment.getApplication(), "welcome", "1");
		Activity splash = StartWalk.launch();
		Intent next = StartWalk.next(splash, 10000);
		assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void splashDownloadsTheAnnouncedBackgroundAndLibrary() throws Exception {
		Activity splash = StartWalk.launch();
		java.io.File background = new java.io.File(android.os.Environment.getExternalStorageDirectory().getPath()
				+ "/Android/data/com.obvivex.video/ObvivexDownLoad/backgroundbg.jpg");
		java.io.File library = new java.io.File(splash.getFilesDir(), "apklib/libobvivexdecoder.so");
		long end = System.currentTimeMillis() + 10000;
		while (!(background.length() > 0 && library.length() > 0) && System.currentTimeMillis() < end) {
			StartWalk.settle(100);
		}
		assertNotNull(android.graphics.BitmapFactory.decodeFile(background.getPath()));
		assertTrue(library.length() > 0);
		assertTrue(AppPreferences.getBgSharedPreferences(splash).endsWith("/bg/1/welcome.jpg"));
	}
}
