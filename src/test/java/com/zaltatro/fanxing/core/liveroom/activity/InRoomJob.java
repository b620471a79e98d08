package com.zaltatro.fanxing.core.liveroom.activity;

import com.zaltatro.fanxing.core.LiveRooms;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The room tests' common part: the room a test entered, left after the test. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
abstract class InRoomJob {

	ActivityController<LiveRoomActivity> room;

	@After
	public void tearDown() {
		if (room != null) {
			LiveRooms.leave(room);
		}
	}
}
