package com.zaltatro.fanxing.core.liveroom.activity;

import static org.junit.Assert.assertTrue;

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

/** Entering a room as a guest: the room activity loads the room and joins its socket; leaving leaves it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LiveRoomJobTest {

	private static boolean guestIn(LiveServer server, String starId) {
		for (RoomSocketServer.Client c : server.rooms.clients(starId)) {
			if (c.userId().startsWith("-")) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void guestEntersTheRoomAndLeavesIt() throws Exception {
		final LiveServer server = LiveBackend.start();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveRoomActivity.class);
		intent.putExtra("KEY_ROOMID", "1004");
		ActivityController<LiveRoomActivity> room = Robolectric.buildActivity(LiveRoomActivity.class, intent).setup();

		LiveBackend.await(() -> guestIn(server, "50004"));
		assertTrue(RoomInfoHolder.visitorInfo.name.startsWith("游客"));

		// leaving (finish, as the second back press does) releases the room socket
		room.get().finish();
		room.pause().stop().destroy();
		LiveBackend.await(() -> !guestIn(server, "50004"));
	}
}
