package com.obvivex.video.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obvivex.video.task.CoreBackend;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.core.BackendServer;

/** Issue 4, job 4: a star's page shows the star's profile from the stand-in and opens the star's related videos. */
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
