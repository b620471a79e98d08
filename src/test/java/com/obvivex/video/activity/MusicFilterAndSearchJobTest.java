package com.obvivex.video.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.util.ChannelData;
import com.obvivex.video.view.lib.HorizontalListView;

import org.junit.Test;


/**
 * The music screen's screening button, after the classification tab has loaded the MV filters,
 * opens the MV filter screen with its filter rows and the MVs;
 * its search button opens the search, whose searched word is listed in its history next time.
 */
public class MusicFilterAndSearchJobTest extends BackendJob {

	@Test
	public void screeningShowsTheFilterRowsAndTheMvs() throws Exception {
		// the home screen's classification tab loads the MV filter columns the screening screen reads
		HomeActivity home = Screens.start(HomeActivity.class, new Intent());
		home.findViewById(R.id.classification_layout).performClick();
		Screens.until(() -> !ChannelData.channelMVColumns.isEmpty());
		// its 音乐 tile opens the music screen
		MusicScreeningActivity screening = screeningWithPlaces();
		assertTrue(((HorizontalListView) screening.findViewById(R.id.musicScrSongTypesLv)).getAdapter().getCount() > 1);
		Screens.until(() -> screening.videoList.size() > 0);
	}

	@Test
	public void screeningOpenedBeforeTheFiltersHaveLoadedFetchesThem() throws Exception {
		// the classification tab has not loaded the MV filter columns yet
		ChannelData.channelMVColumns.clear();
		MusicScreeningActivity screening = screeningWithPlaces();
		Screens.until(() -> screening.videoList.size() > 0);
	}

	@Test
	public void searchedWordIsInTheHistoryNextTime() throws Exception {
		ClassificationMusicActivity music = Screens.start(ClassificationMusicActivity.class, new Intent());
		music.findViewById(R.id.mscSearchBtn).performClick();
		MusicSearchActivity search = Screens.start(MusicSearchActivity.class, Screens.started(music, MusicSearchActivity.class));
		search.searchInput.setText("初雪");
		search.searchBtn.performClick();
		MusicSearchCompletActivity results = Screens.start(MusicSearchCompletActivity.class,
				Screens.started(search, MusicSearchCompletActivity.class));
		Screens.until(() -> results.videoList.size() > 0);
		assertEquals("初雪", results.videoList.get(0).title);

		music.findViewById(R.id.mscSearchBtn).performClick();
		MusicSearchActivity again = Screens.start(MusicSearchActivity.class, Screens.started(music, MusicSearchActivity.class));
		GridView history = (GridView) again.findViewById(R.id.musicSearchHistoryGv);
		assertEquals(1, history.getAdapter().getCount());
		TextView word = (TextView) history.getAdapter().getView(0, null, history).findViewById(R.id.serch_mv_text);
		assertEquals("初雪", word.getText().toString());
	}

	/** The music screen's 筛选 button opens the screening screen; it waits for its place filters. */
	private static MusicScreeningActivity screeningWithPlaces() throws Exception {
		ClassificationMusicActivity music = Screens.start(ClassificationMusicActivity.class, new Intent());
		music.findViewById(R.id.mscScreeningBtn).performClick();
		MusicScreeningActivity screening = Screens.start(MusicScreeningActivity.class,
				Screens.started(music, MusicScreeningActivity.class));
		HorizontalListView places = (HorizontalListView) screening.findViewById(R.id.musicScrPlaceLv);
		Screens.until(() -> places.getAdapter() != null && places.getAdapter().getCount() > 1);
		return screening;
	}
}
