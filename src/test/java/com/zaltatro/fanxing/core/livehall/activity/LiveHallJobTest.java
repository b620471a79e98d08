package com.zaltatro.fanxing.core.livehall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.zaltatro.fanxing.core.FanxingManager;
import com.zaltatro.fanxing.core.LiveAccounts;
import com.zaltatro.fanxing.core.LiveBackend;
import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.protocol.index.entity.LiveHallInfoEntity;
import com.zaltatro.fanxing.mainframe.FanxingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

import backend.live.LiveServer;

/** Entering the module from the live tile, and the hall listing the stand-in's rooms page by page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LiveHallJobTest {

	@After
	public void tearDown() {
		LiveAccounts.logOut();
	}

	/** The live tile's screen: the module's main activity with its main fragment. */
	static FanxingActivity openModule() {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		FanxingManager.goMainUi(host);
		Intent started = shadowOf(host).getNextStartedActivity();
		assertEquals(FanxingActivity.class.getName(), started.getComponent().getClassName());
		return Robolectric.buildActivity(FanxingActivity.class, started).setup().get();
	}

	/** The hall list the main fragment shows now. */
	private static LiveHallListFragment hall(FanxingActivity activity) {
		for (android.support.v4.app.Fragment main : activity.getSupportFragmentManager().getFragments()) {
			for (android.support.v4.app.Fragment f : main.getChildFragmentManager().getFragments()) {
				if (f instanceof LiveHallListFragment && f.isAdded()) {
					return (LiveHallListFragment) f;
				}
			}
		}
		return null;
	}

	/** Clicks the hall tab of the given type and returns the hall list it shows. */
	private static LiveHallListFragment showTab(FanxingActivity activity, String type) throws Exception {
		final LiveHallListFragment before = hall(activity);
		RadioGroup tabs = (RadioGroup) activity.findViewById(R.id.tab_group);
		tabs.findViewWithTag(type).performClick();
		LiveBackend.await(() -> hall(activity) != before && hall(activity).isResumed());
		return hall(activity);
	}

	/** The search part of the module's main screen, with its recommended stars. */
	static SearchRoomListFragment search(FanxingActivity activity) {
		for (android.support.v4.app.Fragment main : activity.getSupportFragmentManager().getFragments()) {
			for (android.support.v4.app.Fragment f : main.getChildFragmentManager().getFragments()) {
				if (f instanceof SearchRoomListFragment) {
					return (SearchRoomListFragment) f;
				}
			}
		}
		return null;
	}

	private static ArrayList<String> roomIds(LiveHallListFragment fragment) {
		ArrayList<String> ids = new ArrayList<String>();
		for (LiveHallInfoEntity e : fragment.adapter.getItems()) {
			ids.add(e.roomId);
		}
		return ids;
	}

	@Test
	public void liveTileOpensTheHallWhichPagesThroughTheRooms() throws Exception {
		LiveBackend.start();
		FanxingActivity activity = openModule();
		final LiveHallListFragment fragment = hall(activity);
		assertTrue(fragment != null);

		// first page: 48 of the 60 rooms, living rooms first
		LiveBackend.await(() -> fragment.adapter.getItems().size() == 48);
		assertTrue(fragment.hasMore);
		LiveHallInfoEntity first = fragment.adapter.getItems().get(0);
		assertEquals("1", first.status);

		// pulling up loads the rest
		new LiveHallRefreshListener(fragment).onPullUpToRefresh(fragment.refreshListView);
		LiveBackend.await(() -> fragment.adapter.getItems().size() == 60);
		assertFalse(fragment.hasMore);
	}

	@Test
	public void hallRowsShowTheRoomPictures() throws Exception {
		LiveBackend.start();
		FanxingActivity activity = openModule();
		final LiveHallListFragment fragment = hall(activity);
		assertTrue(fragment.imageLoader != null);
		LiveBackend.await(() -> fragment.adapter.getItems().size() == 48);
		final ListView list = fragment.refreshListView.getRefreshableView();
		LiveBackend.await(() -> {
			for (int i = 0; i < list.getChildCount(); i++) {
				View image = list.getChildAt(i).findViewById(R.id.livehall_item_image);
				// a loaded picture fades in over the placeholder
				if (image != null && ((ImageView) image).getDrawable() instanceof TransitionDrawable) {
					TransitionDrawable picture = (TransitionDrawable) ((ImageView) image).getDrawable();
					return ((BitmapDrawable) picture.getDrawable(1)).getBitmap().getWidth() > 0;
				}
			}
			return false;
		});
	}

	@Test
	public void hallTabsShowFollowedVisitedAndTypedRooms() throws Exception {
		LiveServer server = LiveBackend.start();
		Context context = RuntimeEnvironment.getApplication();
		String userId = LiveAccounts.newUser(server, "hall");
		LiveAccounts.login(context, server, userId);
		server.store.followsOf(userId).add("50002");
		server.store.history.put(userId, new ArrayList<String>(Arrays.asList("1005", "1001")));
		FanxingActivity activity = openModule();

		final LiveHallListFragment followed = showTab(activity, "follow");
		LiveBackend.await(() -> followed.adapter.getItems().size() == 1);
		assertEquals("1002", followed.adapter.getItems().get(0).roomId);

		final LiveHallListFragment visited = showTab(activity, "history");
		LiveBackend.await(() -> visited.adapter.getItems().size() == 2);
		assertEquals(Arrays.asList("1005", "1001"), roomIds(visited));

		final LiveHallListFragment typed = showTab(activity, "1");
		LiveBackend.await(() -> typed.adapter.getItems().size() == 30);
	}
}
