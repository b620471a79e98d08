package com.zaltatro.fanxing.core.liveroom.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.zaltatro.fanxing.core.LiveBackend;
import com.zaltatro.fanxing.core.LiveRooms;
import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.widget.pulltorefresh.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.live.LiveServer;

/** Requesting a song: the star's songs, a search, a request with a wish, and the requested list. */
public class DemandSongJobTest extends InRoomJob {

	private static LiveRoomDemandSongFragment open(LiveRoomActivity activity) throws Exception {
		final String tag = LiveRoomDemandSongFragment.class.getName();
		activity.findViewById(R.id.demand_song_btn).performClick();
		LiveBackend.await(() -> activity.fragmentManager.findFragmentByTag(tag) != null
				&& activity.fragmentManager.findFragmentByTag(tag).isResumed());
		return (LiveRoomDemandSongFragment) activity.fragmentManager.findFragmentByTag(tag);
	}

	@Test
	public void userRequestsASongWithAWish() throws Exception {
		final LiveServer server = LiveBackend.start();
		final String userId = LiveRooms.loggedInUser(server, "song", 500);
		room = LiveRooms.enter(server, "1002", userId);
		final LiveRoomActivity activity = room.get();

		final LiveRoomDemandSongFragment songs = open(activity);
		LiveBackend.await(() -> songs.demandAdapter.getCount() == 3);

		// typing searches (after a pause) the music search
		songs.searchEdit.setText("歌手乙");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
		LiveBackend.await(() -> songs.searchAdapter.getCount() == 1);
		assertEquals("歌手乙 - 小幸运", songs.searchAdapter.getItem(0).filename);

		// request it with a wish: 100 coins
		((PullToRefreshListView) songs.getView().findViewById(R.id.demandsong_search_listview)).getRefreshableView()
				.performItemClick(null, 0, 0);
		Dialog wish = ShadowDialog.getLatestDialog();
		((EditText) wish.findViewById(R.id.demangsong_dialog_edit)).setText("生日快乐");
		wish.findViewById(R.id.demandsong_dialog_positiveButton).performClick();
		LiveBackend.await(() -> server.store.coins(server.store.user(userId)) == 400);

		// the requested list shows it
		LiveBackend.await(() -> activity.fragmentManager.findFragmentByTag(LiveRoomDemandSongFragment.class.getName()) == null);
		final LiveRoomDemandSongFragment again = open(activity);
		((RadioGroup) again.getView().findViewById(R.id.demandsong_tab_radio_group)).check(R.id.demandsong_tab_demand_already);
		LiveBackend.await(() -> again.alreadyAdapter.getCount() == 1);
		assertEquals("歌手乙 - 小幸运", again.alreadyAdapter.getItem(0).songName);
		assertTrue(again.getView().findViewById(R.id.demandsong_already_listview).isShown());
	}
}
