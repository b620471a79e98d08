package com.zaltatro.fanxing.core.information.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.obvivex.video.activity.Screens;
import com.zaltatro.fanxing.core.FromLiveTileJob;
import com.zaltatro.fanxing.core.LiveAccounts;
import com.zaltatro.fanxing.core.LiveBackend;
import com.zaltatro.fanxing.core.LiveTile;
import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.information.activity.InformationMyInfoActivity;
import com.zaltatro.fanxing.mainframe.FanxingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backend.live.LiveServer;

/**
 * From the live tile, my info: my fan's page (another user's), followed and unfollowed there;
 * while followed the fan is among my subscriptions, whose notice is cancelled.
 */
public class FollowFansSubscribeJobTest extends FromLiveTileJob {

	@Test
	public void aFansPageFollowsShowsInSubscriptionsAndUnfollows() throws Exception {
		FanxingActivity module = LiveTile.openModule();
		LiveServer server = LiveBackend.start();
		// the data file's user tester (90001), followed by 小粉丝 (90002)
		LiveAccounts.login(RuntimeEnvironment.getApplication(), server, "90001");
		InformationMyInfoActivity info = Screens.start(InformationMyInfoActivity.class, LiveTile.myInfo(module));

		info.findViewById(R.id.my_follower).performClick();
		InformationFansActivity fans = Screens.start(InformationFansActivity.class, Screens.started(info, InformationFansActivity.class));
		LiveBackend.await(() -> fans.adapter.getCount() == 1);
		ListView fansList = fans.findViewById(android.R.id.list);
		fansList.performItemClick(null, 0, 0);
		InformationTaInfoActivity page = Screens.start(InformationTaInfoActivity.class, Screens.started(fans, InformationTaInfoActivity.class));
		LiveBackend.await(() -> page.userInfo != null);
		assertEquals("小粉丝", page.nicknameView.getText().toString());
		assertEquals("3", page.followingCountView.getText().toString());
		assertFalse(page.followed);

		page.findViewById(R.id.info_follow).performClick();
		LiveBackend.await(() -> page.followed);
		assertTrue(server.store.followsOf("90001").contains("90002"));

		// my subscriptions: the two stars of the data file and the fan followed now
		info.findViewById(R.id.my_subscribe).performClick();
		InformationSubscribeActivity notices = Screens.start(InformationSubscribeActivity.class, Screens.started(info, InformationSubscribeActivity.class));
		LiveBackend.await(() -> notices.adapter.getCount() == 3);
		int fan = 0;
		while (!"90002".equals(notices.adapter.getItem(fan).userId)) {
			fan++;
		}
		notices.adapter.getView(fan, null, notices.findViewById(android.R.id.list)).findViewById(R.id.btn_unfollow).performClick();
		LiveBackend.await(() -> notices.adapter.getCount() == 2);

		// back on the page the button unfollows
		page.findViewById(R.id.info_follow).performClick();
		LiveBackend.await(() -> !page.followed);
		assertFalse(server.store.followsOf("90001").contains("90002"));
		assertTrue(server.store.followsOf("90001").contains("50001"));
		assertEquals(View.GONE, page.roomView.getVisibility());
	}
}
