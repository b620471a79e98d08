package com.zaltatro.fanxing.information.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zaltatro.fanxing.core.FromLiveTileJob;
import com.zaltatro.fanxing.core.LiveAccounts;
import com.zaltatro.fanxing.core.LiveBackend;
import com.zaltatro.fanxing.core.LiveTile;
import com.zaltatro.fanxing.mainframe.FanxingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.live.LiveServer;

/** From the channel grid's live tile, the module's home screen's title button opens "my info", which shows the logged-in user from the stand-in. */
public class MyInfoJobTest extends FromLiveTileJob {

	@Test
	public void titleButtonOpensMyInfoWithTheUsersProfile() throws Exception {
		FanxingActivity home = LiveTile.openModule();
		LiveServer server = LiveBackend.start();
		String me = LiveAccounts.newUser(server, "myself");
		LiveAccounts.login(RuntimeEnvironment.getApplication(), server, me);
		server.store.followsOf(me).add(LiveAccounts.newUser(server, "idol"));

		Intent started = LiveTile.myInfo(home);
		assertEquals(InformationMyInfoActivity.class.getName(), started.getComponent().getClassName());

		final InformationMyInfoActivity info = Robolectric.buildActivity(InformationMyInfoActivity.class, started).setup().get();
		LiveBackend.await(() -> "1".equals(info.followingCount.getText().toString()));
		assertEquals("myself" + me, info.nicknameText.getText().toString());
		assertEquals(me, info.usernameText.getText().toString());
		assertEquals("0", info.followerCount.getText().toString());
	}
}
