package com.zaltatro.fanxing.core.liveroom.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;

import com.zaltatro.fanxing.core.LiveBackend;
import com.zaltatro.fanxing.core.LiveRooms;
import com.zaltatro.fanxing.core.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.live.LiveServer;

/** The room's gift store: the stand-in's gifts in the grid, send refused without a gift, sent with one. */
public class GiftStoreJobTest extends InRoomJob {

	@Test
	public void giftStoreListsGiftsAndSendsTheChosenOne() throws Exception {
		final LiveServer server = LiveBackend.start();
		final String userId = LiveRooms.loggedInUser(server, "gift", 500);
		room = LiveRooms.enter(server, "1001", userId);
		final LiveRoomActivity activity = room.get();
		LiveBackend.await(() -> activity.giftStoreFragment != null && activity.giftStoreFragment.shopAdapter.getCount() == 4);
		final LiveRoomGiftStoreFragment store = activity.giftStoreFragment;
		assertEquals(2, store.categoryButtons.length);
		LiveBackend.await(() -> store.balance == 500);

		activity.findViewById(R.id.liveroom_gift_text).performClick();
		LiveBackend.await(() -> store.giftLayout.isShown());

		// nothing chosen: a hint, and no coins taken
		store.sendButton.performClick();
		assertEquals("请选择礼物", ShadowToast.getTextOfLatestToast());
		Thread.sleep(300);
		assertEquals(500, server.store.coins(server.store.user(userId)));

		// the rose (1 coin)
		GridView grid = (GridView) activity.findViewById(R.id.gift_shop_grid);
		grid.performItemClick(null, 0, 0);
		assertEquals(1, store.selectedGift.id);
		assertEquals(4, store.shopAdapter.getCount());
		store.sendButton.performClick();
		LiveBackend.await(() -> server.store.coins(server.store.user(userId)) == 499);
		assertTrue(store.shopAdapter.getCount() == 4);
	}
}
