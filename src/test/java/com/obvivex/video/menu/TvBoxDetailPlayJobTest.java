package com.obvivex.video.menu;

import static com.obvivex.video.activity.lib.DetailFromHomeJobTest.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.obvivex.video.R;
import com.obvivex.video.activity.Screens;
import com.obvivex.video.m3u8player.VideoPlayer;
import com.obvivex.video.detail.DetailActivity;
import com.obvivex.video.meta.VideoBasicInfo;
import com.obvivex.video.task.CoreBackend;
import com.obvivex.video.util.lib.ApkUpdater;
import com.obvivex.video.view.lib.MediaPlayerView;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * A series picked in the older TV-box main menu, against the backend stand-in: its detail page
 * shows its play sources, a source's episodes, and the episode picked plays in the old player.
 */
@RunWith(RobolectricTestRunner.class)
public class TvBoxDetailPlayJobTest {

	@Test
	public void aSeriesDetailShowsItsSourcesAndEpisodesAndPlaysOne() throws Exception {
		Context context = CoreBackend.start();
		// the player reads an episode's play data through the plug-in the start-up task downloads
		Screens.until(() -> !new ApkUpdater(context).getSharedPreferences(context, ApkUpdater.att).isEmpty());
		final MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
		Screens.until(() -> menu.categoryVideoCache.containsKey(1));
		menu.onCategorySelected(menu.mainMenuGallery.getSelectedView(), 1000 * 13 + 1);
		final GridView series = (GridView) menu.findViewById(R.id.newMovieGridView);
		Screens.until(() -> series.getAdapter() != null && series.getAdapter().getCount() > 0);
		series.performItemClick(series, 0, 0);
		Screens.until(() -> shadowOf(menu).peekNextStartedActivity() != null);
		DetailActivity detail = Screens.start(DetailActivity.class, Screens.started(menu, DetailActivity.class));
		assertEquals("大江大河", ((VideoBasicInfo) detail.getIntent().getSerializableExtra("VideoBasicInfo")).getTitle());

		// the sources tab shows the video's one source
		assertEquals(View.VISIBLE, detail.findViewById(R.id.detail_button_one_parent).getVisibility());
		detail.findViewById(R.id.detail_button_one).performClick();
		assertEquals(View.VISIBLE, detail.findViewById(R.id.detail_playSources).getVisibility());
		ListView sources = (ListView) detail.findViewById(R.id.venuelist);
		assertEquals(1, sources.getAdapter().getCount());

		// its episodes, the second of which plays
		sources.performItemClick(null, 0, 0);
		Dialog picker = ShadowDialog.getLatestDialog();
		final GridView episodes = (GridView) picker.findViewById(R.id.gv_selnumber);
		Screens.until(() -> episodes.getAdapter() != null && episodes.getAdapter().getCount() == 8);
		episodes.performItemClick(null, 1, 1);
		Intent play = Screens.started(detail, VideoPlayer.class);
		String stream = new JSONArray(get(play.getStringExtra("url"))).getJSONArray(0).getJSONObject(0).getString("link");
		assertTrue(stream, stream.endsWith("/media/201/2.mp4"));
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(stream), new ShadowMediaPlayer.MediaInfo(600000, 0));
		VideoPlayer player = Screens.start(VideoPlayer.class, play);
		final MediaPlayerView view = (MediaPlayerView) player.findViewById(R.id.surfaceVideoView);
		Screens.until(view::isPlaying);
		assertEquals("第2集", play.getStringExtra("subTitle"));
	}
}
