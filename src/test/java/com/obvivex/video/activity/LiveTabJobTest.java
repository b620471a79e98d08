package com.obvivex.video.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.obvivex.video.R;
import com.obvivex.video.activity.lib.PlayOnliveVideoActivity;
import com.obvivex.video.entities.lib.LiveChannelInfo;
import com.obvivex.video.util.lib.AppPreferences;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;


/** The home screen's live tab opens on the stand-in's satellite channels. */
public class LiveTabJobTest extends BackendJob {

	@Test
	public void liveTabListsTheChannels() throws Exception {
		HomeActivity home = liveTab();
		ListView list = channelList(home);
		// the list's positions count the pull-to-refresh header row before the channels
		int first = list.getHeaderViewsCount();
		assertEquals("东方卫视", ((LiveChannelInfo) list.getItemAtPosition(first)).zh_name);

		// each tapped row opens its own channel
		for (int row = 0; row < 2; row++) {
			LiveChannelInfo channel = (LiveChannelInfo) list.getItemAtPosition(first + row);
			list.performItemClick(list, first + row, row);
			Intent open = Screens.started(home, PlayOnliveVideoActivity.class);
			assertEquals(channel.channelId, open.getStringExtra("childChannelID"));
		}
	}

	@Test
	public void rowTappedAfterAnOfflineTabSwitchOpensNothing() throws Exception {
		HomeActivity home = liveTab();
		ListView list = channelList(home);
		int first = list.getHeaderViewsCount();
		ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = cm.getActiveNetworkInfo();

		// offline, the CCTV and local tabs only show a toast and the satellite rows stay; the network comes back and a row is tapped
		for (int tab : new int[] {R.id.liveCCTV, R.id.liveLocalStations}) {
			shadowOf(cm).setActiveNetworkInfo(null);
			home.findViewById(tab).performClick();
			assertEquals("没有网络", Screens.toast());
			shadowOf(cm).setActiveNetworkInfo(network);
			list.performItemClick(list, first, 0);
			assertNull(shadowOf(home).getNextStartedActivity());
		}
	}

	@Test
	public void hitShowTabListsWhatIsOnNow() throws Exception {
		HomeActivity home = liveTab();
		Screens.until(() -> home.findViewById(R.id.liveHitShow) != null);
		home.findViewById(R.id.liveHitShow).performClick();
		Screens.until(() -> home.findViewById(R.id.liveCurrentHit) != null);
		home.findViewById(R.id.liveCurrentHit).performClick();
		ListView list = home.findViewById(R.id.liveRecLv);
		Screens.until(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
	}

	@Test
	public void hitShowGridStopsRefreshingWhenACategoryLoadFails() throws Exception {
		HomeActivity home = liveTab();
		Screens.until(() -> home.findViewById(R.id.liveRec) != null);
		home.findViewById(R.id.liveRec).performClick();
		Screens.until(() -> home.findViewById(R.id.liveHitShowGv) != null);
		PullToRefreshGridView grid = home.findViewById(R.id.liveHitShowGv);
		View progress = home.findViewById(R.id.video_live_show_pd_load);
		// pulled down (the grid starts refreshing), then a category picked: its load fails, as the stand-in serves no hot programmes nor watch focus, and ends the refresh
		for (int tab : new int[] {R.id.liveMovie, R.id.liveToday}) {
			Screens.until(() -> progress.getVisibility() == View.GONE);
			long now = SystemClock.uptimeMillis();
			grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 10, 0));
			grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 0, 90, 0));
			grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 0, 90, 0));
			assertTrue(grid.isRefreshing());
			home.findViewById(tab).performClick();
			Screens.until(() -> progress.getVisibility() == View.GONE);
			assertFalse(grid.isRefreshing());
		}
	}

	/** The home screen of a new user (with the genres picked in the guide), on its live tab. */
	private static HomeActivity liveTab() {
		AppPreferences.setSharedPreferences(RuntimeEnvironment.getApplication(), "colorlist", "剧情,动作");
		HomeActivity home = Screens.start(HomeActivity.class, new Intent());
		home.findViewById(R.id.live_layout).performClick();
		return home;
	}

	/** The live tab's channel list, once it holds channels. */
	private static ListView channelList(HomeActivity home) throws Exception {
		Screens.until(() -> home.findViewById(R.id.channelListNameLs) != null);
		com.handmark.pulltorefresh.library.PullToRefreshListView channels = home.findViewById(R.id.channelListNameLs);
		ListView list = channels.getRefreshableView();
		Screens.until(() -> list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount() + 1);
		return list;
	}
}
