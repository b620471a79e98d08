package com.zaltatro.fanxing.core.liveroom.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zaltatro.fanxing.core.LiveBackend;
import com.zaltatro.fanxing.core.LiveRooms;
import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.protocol.gift.SendGiftListener;
import com.zaltatro.fanxing.core.protocol.gift.SendGiftProtocol;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import backend.live.LiveServer;

/** The room's fans tab lists who gave the star gifts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RoomFansJobTest {

	private ActivityController<LiveRoomActivity> room;

	@After
	public void tearDown() {
		if (room != null) {
			LiveRooms.leave(room);
		}
	}

	@Test
	public void fansTabListsTheGiver() throws Exception {
		final LiveServer server = LiveBackend.start();
		final String userId = LiveRooms.loggedInUser(server, "fan", 500);
		room = LiveRooms.enter(server, "1013", userId);
		final LiveRoomActivity activity = room.get();
		final String star = server.store.roomById("1013").get("userId").getAsString();
		final AtomicBoolean sent = new AtomicBoolean();
		new SendGiftProtocol(activity).sendGift(star, "2", "3", "1013", new SendGiftListener() {
			public void onSuccess(boolean ok) {
				sent.set(ok);
			}

			public void onFailure(String error) {
			}
		});
		LiveBackend.await(sent::get);
		final String nickName = server.store.user(userId).get("nickName").getAsString();

		activity.findViewById(R.id.tab_fans_layout).performClick();
		// the fans lists load 15 s after the tab's page is made, then every 30 s
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
		LiveBackend.await(() -> {
			for (android.support.v4.app.Fragment f : activity.fragmentManager.getFragments()) {
				if (f instanceof LiveRoomFansFragment && ((LiveRoomFansFragment) f).liveFansAdapter != null) {
					LiveRoomFansFragment fans = (LiveRoomFansFragment) f;
					return fans.liveFansAdapter.getCount() > 0
							&& nickName.equals(fans.liveFansAdapter.getItem(0).nickName);
				}
			}
			return false;
		});
	}
}
