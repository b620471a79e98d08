package com.zaltatro.fanxing.core.information.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.zaltatro.fanxing.core.LiveAccounts;
import com.zaltatro.fanxing.core.LiveBackend;
import com.zaltatro.fanxing.core.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.live.LiveServer;

/** A star's page: follow, then the star's fans, my follows and my subscriptions (cancelled again). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FollowFansSubscribeJobTest {

	@After
	public void tearDown() {
		LiveAccounts.logOut();
	}

	@Test
	public void followingAStarShowsInFansFollowsAndSubscriptions() throws Exception {
		LiveServer server = LiveBackend.start();
		String me = LiveAccounts.newUser(server, "fan");
		LiveAccounts.login(RuntimeEnvironment.getApplication(), server, me);
		final String star = server.store.rooms.get(0).get("userId").getAsString();

		Intent ta = new Intent(RuntimeEnvironment.getApplication(), InformationTaInfoActivity.class).putExtra("user_id", star);
		final InformationTaInfoActivity page = Robolectric.buildActivity(InformationTaInfoActivity.class, ta).setup().get();
		LiveBackend.await(() -> page.userInfo != null);
		assertEquals(server.store.rooms.get(0).get("nickName").getAsString(), page.nicknameView.getText().toString());
		assertTrue(!page.followed);
		page.findViewById(R.id.info_follow).performClick();
		LiveBackend.await(() -> page.followed);
		assertTrue(server.store.followsOf(me).contains(star));

		// other tests may follow the same star: look for this fan among them
		final InformationFansActivity fans = open(InformationFansActivity.class, star);
		LiveBackend.await(() -> fans.adapter.getCount() > 0);
		boolean listed = false;
		for (int i = 0; i < fans.adapter.getCount(); i++) {
			listed |= me.equals(fans.adapter.getItem(i).userId);
		}
		assertTrue(listed);

		final InformationFollowActivity follows = open(InformationFollowActivity.class, me);
		LiveBackend.await(() -> follows.adapter.getCount() == 1);
		assertEquals(star, follows.adapter.getItem(0).followUserId);

		final InformationSubscribeActivity notices = open(InformationSubscribeActivity.class, me);
		LiveBackend.await(() -> notices.adapter.getCount() == 1);
		notices.onUnfollow(notices.adapter.getItem(0));
		LiveBackend.await(() -> notices.noDataView.getVisibility() == android.view.View.VISIBLE);
	}

	private static <T extends Activity> T open(Class<T> type, String uid) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("uid", uid);
		return Robolectric.buildActivity(type, intent).setup().get();
	}
}
