package com.obvivex.video.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.GridView;

import com.obvivex.video.R;
import com.obvivex.video.asynctask.AddBehavioralTask;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.util.lib.AppPreferences;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicBoolean;


/** Jobs 6 and 8: "My favourites" and "Recently watched" list what the user collected or watched; the My tab marks a collected series that is still being updated. */
public class FavouritesAndHistoryJobTest extends BackendJob {

	/** Records the behaviour as the video page does (its JSON key, the token, the type). */
	private void record(String videoId, String type) throws InterruptedException {
		AtomicBoolean done = new AtomicBoolean();
		new AddBehavioralTask(context, "{\"classId\":\"film\",\"videoId\":\"" + videoId + "\"}",
				AppPreferences.getSharedPreferences(context, "token"), type, status -> done.set(true)).execute("");
		Screens.until(done::get);
	}

	private static String title(GridView grid, int position) {
		return ((VideoBaseInfo) grid.getAdapter().getItem(position)).title;
	}

	@Test
	public void collectedVideoIsInFavourites() throws Exception {
		Screens.signIn("demo", "123456");
		record("101", "collect");
		SetMyCollectionActivity screen = Screens.start(SetMyCollectionActivity.class, new Intent());
		GridView grid = screen.findViewById(R.id.movieCollectionGv);
		Screens.until(() -> grid.getAdapter().getCount() == 1);
		assertEquals("长河落日", title(grid, 0));
	}

	@Test
	public void collectedSeriesStillUpdatingIsMarkedOnMyTab() throws Exception {
		Screens.signIn("demo", "123456");
		record("207", "collect");
		HomeActivity home = Screens.start(HomeActivity.class, new Intent());
		home.findViewById(R.id.setting_layout).performClick();
		Screens.until(() -> home.findViewById(R.id.collectUpdate) != null
				&& home.findViewById(R.id.collectUpdate).getVisibility() == android.view.View.VISIBLE);
	}

	@Test
	public void watchedVideosAreInHistoryNewestFirst() throws Exception {
		Screens.signIn("alice", "alice2024");
		record("102", "history");
		record("103", "history");
		HomeIevimgHistoryActivity history = Screens.start(HomeIevimgHistoryActivity.class, new Intent());
		FriendRecActivity screen = Screens.start(FriendRecActivity.class, Screens.started(history, FriendRecActivity.class));
		GridView grid = screen.findViewById(R.id.friendRecGv);
		Screens.until(() -> grid.getAdapter().getCount() == 2);
		assertEquals("深海行动", title(grid, 0));
		assertEquals("城市之光", title(grid, 1));
	}
}
