package com.obvivex.video.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.TextView;

import com.obvivex.video.activity.lib.DetailFromHomeJobTest;
import com.obvivex.video.activity.lib.PlayVideoActivity;
import com.obvivex.video.activity.lib.Players;
import com.obvivex.video.task.CoreBackend;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.util.DataSource;

import java.util.List;

import backend.core.BackendServer;

/**
 * A star's page shows the star's profile from the stand-in and opens the star's related videos.
 * A related video tapped opens the player with only the video, which plays its first source's MP4.
 */
@RunWith(RobolectricTestRunner.class)
public class StarShowJobTest {

	@AfterClass
	public static void tearDown() {
		BackendServer.stop();
	}

	@Test
	public void starPageShowsTheProfileAndOpensTheRelatedVideos() throws Exception {
		CoreBackend.start();
		Intent intent = new Intent().putExtra("starName", "吴京华").putExtra("starType", "star");
		StarShowDetailsActivity screen = Screens.start(StarShowDetailsActivity.class, intent);
		Screens.until(() -> "吴京华".equals(screen.nameView.getText().toString()));
		assertEquals("内地", screen.placeView.getText().toString());
		assertEquals("1974-04-03", screen.birthView.getText().toString());

		screen.findViewById(com.obvivex.video.R.id.setRelatedvideosBtn).performClick();
		Intent related = shadowOf(screen).getNextStartedActivity();
		assertEquals(StarRelatedVideosActivity.class.getName(), related.getComponent().getClassName());
		StarRelatedVideosActivity videos = Screens.start(StarRelatedVideosActivity.class, related);
		Screens.until(() -> videos.videos.size() == 2);
		assertEquals("深海行动", videos.videos.get(0).title);

		// its poster: the player, given only the video, plays the first source of the details it loads
		Players.onWifi(videos);
		List<DataSource> asked = Players.anyStream();
		ExpandableListView years = videos.findViewById(com.obvivex.video.R.id.starRelatedExpandLv);
		GridView grid = years.getExpandableListAdapter().getChildView(0, 0, true, null, years).findViewById(com.obvivex.video.R.id.myGvToolBar);
		Screens.touch(grid.getAdapter().getView(0, null, grid).findViewById(com.obvivex.video.R.id.cartoonDetailsPoster));
		PlayVideoActivity player = Screens.start(PlayVideoActivity.class, Screens.started(videos, PlayVideoActivity.class));
		Players.showSurface(player.vlc_videoview);
		Screens.until(() -> DetailFromHomeJobTest.playing(player, asked, "/media/103/1.mp4"));
		assertEquals("ftyp", DetailFromHomeJobTest.get(player.uri_Url).substring(4, 8));
		assertEquals("深海行动", ((TextView) player.findViewById(com.obvivex.video.R.id.videoLandPlayName)).getText().toString());
	}

	@Test
	public void starShowTileListsTheStarsAndOpensAStarsPage() throws Exception {
		CoreBackend.start();
		ClassificationMovieActivity stars = Screens.start(ClassificationMovieActivity.class,
				new Intent().putExtra("ClassificationName", "明星秀").putExtra("isFisrt", 0));
		Screens.until(() -> {
			Screens.touchRow(stars, "全部", 0, com.obvivex.video.R.id.classification_star_item_iv);
			return shadowOf(stars).peekNextStartedActivity() != null;
		});
		Intent star = Screens.started(stars, StarShowDetailsActivity.class);
		assertEquals("吴京华", star.getStringExtra("starName"));
	}
}
