package com.zaltatro.fanxing.core.livehall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zaltatro.fanxing.core.FanxingManager;
import com.zaltatro.fanxing.core.LiveBackend;
import com.zaltatro.fanxing.core.protocol.index.entity.LiveHallInfoEntity;
import com.zaltatro.fanxing.mainframe.FanxingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Entering the module from the live tile, and the hall listing the stand-in's rooms page by page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LiveHallJobTest {

	@Test
	public void liveTileOpensTheHallWhichPagesThroughTheRooms() throws Exception {
		LiveBackend.start();
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		FanxingManager.goMainUi(host);
		Intent started = shadowOf(host).getNextStartedActivity();
		assertEquals(FanxingActivity.class.getName(), started.getComponent().getClassName());

		FanxingActivity activity = Robolectric.buildActivity(FanxingActivity.class, started).setup().get();
		LiveHallListFragment hall = null;
		for (android.support.v4.app.Fragment main : activity.getSupportFragmentManager().getFragments()) {
			for (android.support.v4.app.Fragment f : main.getChildFragmentManager().getFragments()) {
				if (f instanceof LiveHallListFragment) {
					hall = (LiveHallListFragment) f;
				}
			}
		}
		final LiveHallListFragment fragment = hall;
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
}
