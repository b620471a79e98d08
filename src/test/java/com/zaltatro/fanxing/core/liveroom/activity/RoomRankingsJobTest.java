package com.zaltatro.fanxing.core.liveroom.activity;

import static org.junit.Assert.assertEquals;

import com.zaltatro.fanxing.core.LiveBackend;
import com.zaltatro.fanxing.core.LiveRooms;
import com.zaltatro.fanxing.core.protocol.gift.SendGiftListener;
import com.zaltatro.fanxing.core.protocol.gift.SendGiftProtocol;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicBoolean;

import backend.live.LiveServer;

/** The room menu's rankings: the room's gift dynamic and the star's week gift ranking. */
public class RoomRankingsJobTest extends InRoomJob {

	@Test
	public void menuShowsTheRoomsGiftsAndTheWeekRanking() throws Exception {
		final LiveServer server = LiveBackend.start();
		final String userId = LiveRooms.loggedInUser(server, "rank", 500);
		room = LiveRooms.enter(server, "1005", userId);
		final LiveRoomActivity activity = room.get();
		// a gift to the star (50005) as the gift store sends it
		final AtomicBoolean sent = new AtomicBoolean();
		new SendGiftProtocol(activity).sendGift("50005", "2", "1", "1005", new SendGiftListener() {
			public void onSuccess(boolean ok) {
				sent.set(ok);
			}

			public void onFailure(String error) {
			}
		});
		LiveBackend.await(sent::get);

		LiveRooms.menu(activity, 8);
		LiveBackend.await(() -> activity.fragmentManager.findFragmentByTag(LiveRoomGiftDynamicFragment.class.getName()) != null);
		final LiveRoomGiftDynamicFragment dynamic = (LiveRoomGiftDynamicFragment) activity.fragmentManager
				.findFragmentByTag(LiveRoomGiftDynamicFragment.class.getName());
		LiveBackend.await(() -> dynamic.giftAdapter != null && dynamic.giftAdapter.getCount() == 1);
		assertEquals(server.store.user(userId).get("nickName").getAsString(), dynamic.giftAdapter.getItem(0).senderName);

		LiveRooms.menu(activity, 9);
		LiveBackend.await(() -> activity.fragmentManager.findFragmentByTag(LiveRoomWeekGiftDynamicFragment.class.getName()) != null);
		final LiveRoomWeekGiftDynamicFragment week = (LiveRoomWeekGiftDynamicFragment) activity.fragmentManager
				.findFragmentByTag(LiveRoomWeekGiftDynamicFragment.class.getName());
		LiveBackend.await(() -> week.adapter != null && week.adapter.getCount() == 1);
	}
}
