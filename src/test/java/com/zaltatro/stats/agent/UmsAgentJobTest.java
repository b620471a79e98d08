package com.zaltatro.stats.agent;

import com.zaltatro.fanxing.core.LiveBackend;
import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.user.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.live.AccountMethods;

/** A counted click reaches the stats stand-in as a postEvent.php post, once reporting is on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UmsAgentJobTest {

	private static boolean posted(String event) {
		synchronized (AccountMethods.current) {
			for (String[] post : AccountMethods.current.statsPosts) {
				if ("postEvent.php".equals(post[0]) && post[1].contains("\"eventidentifier\":\"" + event + "\"")) {
					return true;
				}
			}
		}
		return false;
	}

	@Test
	public void registerClickIsPostedToTheStatsServer() throws Exception {
		LiveBackend.start();
		UmsAgent.setServerUrl("http://stats.example");
		UmsAgent.enableReporting(RuntimeEnvironment.getApplication(), 1);
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.findViewById(R.id.register_btn).performClick();
		LiveBackend.await(() -> posted("register_click"));
	}
}
