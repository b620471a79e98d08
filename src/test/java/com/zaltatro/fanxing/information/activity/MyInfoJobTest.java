package com.zaltatro.fanxing.information.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.zaltatro.fanxing.core.LiveAccounts;
import com.zaltatro.fanxing.core.LiveBackend;
import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.mainframe.FanxingActivity;
import com.zaltatro.fanxing.mainframe.FanxingMainFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.live.LiveServer;

/** The home screen's title button opens "my info", which shows the logged-in user from the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MyInfoJobTest {

	@After
	public void tearDown() {
		LiveAccounts.logOut();
	}

	@Test
	public void titleButtonOpensMyInfoWithTheUsersProfile() throws Exception {
		LiveServer server = LiveBackend.start();
		String me = LiveAccounts.newUser(server, "myself");
		LiveAccounts.login(RuntimeEnvironment.getApplication(), server, me);
		server.store.followsOf(me).add(LiveAccounts.newUser(server, "idol"));

		FanxingActivity home = Robolectric.buildActivity(FanxingActivity.class).setup().get();
		FanxingMainFragment main = null;
		for (Fragment f : home.getSupportFragmentManager().getFragments()) {
			if (f instanceof FanxingMainFragment) {
				main = (FanxingMainFragment) f;
			}
		}
		main.getView().findViewById(R.id.common_title_right_image).performClick();
		Intent started = shadowOf(home).getNextStartedActivity();
		assertEquals(InformationMyInfoActivity.class.getName(), started.getComponent().getClassName());

		final InformationMyInfoActivity info = Robolectric.buildActivity(InformationMyInfoActivity.class, started).setup().get();
		LiveBackend.await(() -> "1".equals(info.followingCount.getText().toString()));
		assertEquals("myself" + me, info.nicknameText.getText().toString());
		assertEquals(me, info.usernameText.getText().toString());
		assertEquals("0", info.followerCount.getText().toString());
	}
}
