package com.zaltatro.fanxing.core.liveroom.activity;

import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.zaltatro.fanxing.core.LiveBackend;
import com.zaltatro.fanxing.core.common.liveroom.RoomInfoHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import backend.live.LiveServer;
import backend.live.RoomSocketServer;

/** Leaving a room with back: the room socket and session are released, and the next room opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LeaveRoomJobTest {

	private static boolean guestIn(LiveServer server, String starId) {
		for (RoomSocketServer.Client c : server.rooms.clients(starId)) {
			if (c.userId().startsWith("-")) {
				return true;
			}
		}
		return false;
	}

	private static ActivityController<LiveRoomActivity> enter(String roomId) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveRoomActivity.class);
		intent.putExtra("KEY_ROOMID", roomId);
		return Robolectric.buildActivity(LiveRoomActivity.class, intent).setup();
	}

	@Test
	public void backLeavesTheRoomAndTheNextRoomOpens() throws Exception {
		final LiveServer server = LiveBackend.start();
		ActivityController<LiveRoomActivity> room = enter("1001");
		LiveBackend.await(() -> guestIn(server, "50001"));

		room.get().onBackPressed();
		room.pause().stop().destroy();
		LiveBackend.await(() -> !guestIn(server, "50001"));
		assertFalse(RoomInfoHolder.hasSessionKey());

		ActivityController<LiveRoomActivity> next = enter("1003");
		assertFalse(next.get().isFinishing());
		LiveBackend.await(() -> guestIn(server, "50003"));
		next.get().finish();
		next.pause().stop().destroy();
	}
}
