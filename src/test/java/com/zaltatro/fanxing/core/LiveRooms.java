package com.zaltatro.fanxing.core;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Adapter;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.zaltatro.fanxing.core.livehall.adapter.LiveHallAdapter;
import com.zaltatro.fanxing.core.liveroom.activity.LiveRoomActivity;
import com.zaltatro.fanxing.core.liveroom.entity.MenuEntry;
import com.zaltatro.fanxing.mainframe.FanxingActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import backend.live.LiveServer;
import backend.live.RoomSocketServer;

/** Test helper: a logged-in user with coins in a room (as the hall's item opens it), and the room's menu. */
public final class LiveRooms {

	private LiveRooms() {
	}

	/** A fresh user with the given coins, logged in. */
	public static String loggedInUser(LiveServer server, String prefix, int coins) throws InterruptedException {
		Context context = RuntimeEnvironment.getApplication();
		String userId = LiveAccounts.newUser(server, prefix);
		server.store.user(userId).addProperty("coin", String.valueOf(coins));
		LiveAccounts.login(context, server, userId);
		return userId;
	}

	public static boolean inRoom(LiveServer server, String starId, String userId) {
		for (RoomSocketServer.Client c : server.rooms.clients(starId)) {
			if (c.userId().equals(userId)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Enters the room as a user does: the live tile's module, the room's cell in the hall's popular
	 * list, then the room activity that click starts; waits until the user is in its socket room.
	 */
	public static ActivityController<LiveRoomActivity> enter(LiveServer server, String roomId, String userId)
			throws InterruptedException {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		FanxingManager.goMainUi(host);
		FanxingActivity module = Robolectric.buildActivity(FanxingActivity.class, shadowOf(host).getNextStartedActivity())
				.setup().get();
		final ListView hall = (ListView) module.findViewById(R.id.fanxing_pull_refresh_list)
				.findViewById(android.R.id.list);
		LiveBackend.await(() -> hall.getAdapter() != null && hall.getAdapter().getCount() > 0);
		Adapter adapter = hall.getAdapter();
		LiveHallAdapter rooms = (LiveHallAdapter) (adapter instanceof HeaderViewListAdapter
				? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter);
		int index = -1;
		for (int i = 0; i < rooms.getItems().size(); i++) {
			if (rooms.getItems().get(i).roomId.equals(roomId)) {
				index = i;
			}
		}
		if (index < 0) {
			throw new AssertionError("room " + roomId + " not in the hall");
		}
		View row = rooms.getView(index / 3, null, hall);
		row.findViewById(new int[] {R.id.item1, R.id.item2, R.id.item3}[index % 3]).performClick();
		Intent intent = shadowOf(module).getNextStartedActivity();
		ActivityController<LiveRoomActivity> room = Robolectric.buildActivity(LiveRoomActivity.class, intent).setup();
		final String starId = server.store.roomById(roomId).get("userId").getAsString();
		LiveBackend.await(() -> inRoom(server, starId, userId));
		return room;
	}

	public static void leave(ActivityController<LiveRoomActivity> room) {
		room.get().finish();
		room.pause().stop().destroy();
		LiveAccounts.logOut();

	}

	/** Opens the input bar's "more" menu and taps the entry of the given action. */
	public static void menu(LiveRoomActivity room, int actionId) throws InterruptedException {
		room.findViewById(R.id.liveroom_moremenu_btn).performClick();
		// the panel opens 300 ms later
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
		final ViewPager pager = (ViewPager) room.findViewById(R.id.menu_viewpager);
		LiveBackend.await(() -> pager.isShown() && pager.getChildCount() > 0);
		GridView grid = (GridView) pager.getChildAt(0).findViewById(R.id.liveroom_menu_gridview);
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			if (((MenuEntry) grid.getAdapter().getItem(i)).actionId == actionId) {
				View item = grid.getAdapter().getView(i, null, grid);
				grid.performItemClick(item, i, i);
				return;
			}
		}
		throw new AssertionError("no menu entry " + actionId);
	}
}
