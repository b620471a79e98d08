package com.obvivex.video;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.core.BackendServer;
import backend.live.LiveServer;

/**
 * The start command (see README): starts the backend stand-in, launches the manifest's launcher
 * activity under Robolectric and prints each screen's views and texts as a new user walks from
 * the splash through the guide to the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramStart {

	@Test
	public void run() throws Exception {
		System.out.println("backend stand-in on port " + BackendServer.start(0));
		LiveServer.start();
		StartWalk.grantInstallPermissions();
		Activity splash = StartWalk.launch();
		System.out.println(StartWalk.describe(splash));
		Intent next = StartWalk.next(splash, 10000);
		Activity guide = StartWalk.start(next);
		ViewPager pager = (ViewPager) guide.findViewById(R.id.GuiViewPager);
		for (int page = 0; page < pager.getAdapter().getCount(); page++) {
			pager.setCurrentItem(page, false);
			StartWalk.settle(200);
			System.out.println("-- guide page " + (page + 1));
			System.out.println(StartWalk.describe(guide));
		}
		for (int id : StartPathTest.GENRE_BUTTONS) {
			guide.findViewById(id).performClick();
		}
		guide.findViewById(R.id.isOk).performClick();
		Activity home = StartWalk.start(StartWalk.next(guide, 2000));
		StartWalk.settle(3000);
		System.out.println(StartWalk.describe(home));
		BackendServer.stop();
	}
}
