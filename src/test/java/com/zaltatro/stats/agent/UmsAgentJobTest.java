package com.zaltatro.stats.agent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.obvivex.video.activity.Screens;
import com.zaltatro.fanxing.core.LiveAccounts;
import com.zaltatro.fanxing.core.LiveBackend;
import com.zaltatro.fanxing.core.LiveTile;
import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.login.LoginPopups;
import com.zaltatro.fanxing.mainframe.FanxingActivity;
import com.zaltatro.fanxing.user.activity.LoginActivity;
import com.zaltatro.stats.agent.tracking.CrashHandler;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.core.BackendServer;
import backend.live.AccountMethods;

/**
 * From the live tile, a guest's title button offers the login, whose register button is a counted
 * click: it reaches the stats stand-in as a postEvent.php post.
 */
@RunWith(RobolectricTestRunner.class)
public class UmsAgentJobTest {

	@AfterClass
	public static void stopBackend() {
		BackendServer.stop();
	}

	private static int errorLogs() {
		int count = 0;
		synchronized (AccountMethods.current) {
			for (String[] post : AccountMethods.current.statsPosts) {
				if ("postErrorLog.php".equals(post[0])) {
					count++;
				}
			}
		}
		return count;
	}

	private static int posted(String event) {
		int count = 0;
		synchronized (AccountMethods.current) {
			for (String[] post : AccountMethods.current.statsPosts) {
				if ("postEvent.php".equals(post[0]) && post[1].contains("\"eventidentifier\":\"" + event + "\"")) {
					count++;
				}
			}
		}
		return count;
	}

	@Test
	public void registerClickIsPostedToTheStatsServer() throws Exception {
		LiveAccounts.logOut();
		LoginPopups.forget();
		FanxingActivity module = LiveTile.openModule();
		LiveTile.myInfo(module);
		Screens.until(() -> LoginPopups.shown() != null && LoginPopups.shown().isShowing());
		LoginPopups.shown().getContentView().findViewById(R.id.btn_login).performClick();
		LoginActivity login = Screens.start(LoginActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		int before = posted("register_click");
		login.findViewById(R.id.register_btn).performClick();
		LiveBackend.await(() -> posted("register_click") == before + 1);
	}

	@Test
	public void aCrashIsPostedBeforeTheProcessEnds() throws Exception {
		Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
		LiveTile.openModule();
		Screens.until(() -> Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
		int before = errorLogs();
		try {
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("crash"));
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(previous);
		}
		// the report is sent before the handler ends the process
		assertEquals(before + 1, errorLogs());
	}
}
