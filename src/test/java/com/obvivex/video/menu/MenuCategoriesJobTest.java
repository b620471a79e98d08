package com.obvivex.video.menu;

import static com.obvivex.video.activity.lib.DetailFromHomeJobTest.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;

import com.obvivex.video.R;
import com.obvivex.video.activity.Screens;
import com.obvivex.video.activity.lib.Players;
import com.obvivex.video.detail.DetailActivity;
import com.obvivex.video.kids.KidsActivity;
import com.obvivex.video.m3u8player.VideoPlayer;
import com.obvivex.video.meta.VideoBasicInfo;
import com.obvivex.video.meta.VideoBriefInfo;
import com.obvivex.video.meta.VideoInfo;
import com.obvivex.video.task.CoreBackend;
import com.obvivex.video.util.lib.ApkUpdater;
import com.obvivex.video.view.lib.MediaPlayerView;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.util.DataSource;

import java.util.List;
import java.util.TreeSet;

/**
 * The older TV-box main menu against the backend stand-in: the entertainment, special, old-people
 * and children categories list their titles (the old-people one's title opens its own detail and plays its own MP4), and
 * the children's channel it opens lists the children's titles.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuCategoriesJobTest {

	/** The titles the menu's grid shows once the category (its place in the menu) is picked. */
	private static TreeSet<String> category(MenuActivity menu, int index) throws InterruptedException {
		Screens.until(() -> menu.categoryVideoCache.containsKey(index));
		menu.onCategorySelected(menu.mainMenuGallery.getSelectedView(), 1000 * 13 + index);
		final GridView grid = (GridView) menu.findViewById(R.id.newMovieGridView);
		Screens.until(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
		TreeSet<String> titles = new TreeSet<String>();
		for (int i = 0; i < grid.getAdapter().getCount(); i++)
			titles.add(((VideoInfo) grid.getAdapter().getItem(i)).getTitle());
		return titles;
	}

	@Test
	public void entertainmentSpecialOldAndChildrenListTheirTitlesAndTheChildrensChannelItsOwn() throws Exception {
		Context context = CoreBackend.start();
		// the player reads an episode's play data through the plug-in the start-up task downloads
		Screens.until(() -> !new ApkUpdater(context).getSharedPreferences(context, ApkUpdater.att).isEmpty());
		final MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
		assertEquals("[奔跑吧, 宝岛欢乐秀, 歌手当打之年, 脱口秀大会, 财经观察, 首尔音乐夜]", category(menu, 2).toString());
		assertEquals("[地球脉动, 大江大河, 河西走廊, 深海行动, 纸牌屋, 舌尖上的中国, 请回答1988, 边境追击, 龙门客栈新传]",
				category(menu, 6).toString());
		assertEquals("[梨园春秋]", category(menu, 7).toString());
		// which opens its own detail, with its one episode
		GridView old = (GridView) menu.findViewById(R.id.newMovieGridView);
		old.performItemClick(old, 0, 0);
		Screens.until(() -> shadowOf(menu).peekNextStartedActivity() != null);
		DetailActivity detail = Screens.start(DetailActivity.class, Screens.started(menu, DetailActivity.class));
		VideoBasicInfo opera = (VideoBasicInfo) detail.getIntent().getSerializableExtra("VideoBasicInfo");
		assertEquals("梨园春秋 何立", opera.getTitle() + " " + opera.getDirector());
		assertEquals("正片", opera.getUrl().get(opera.getSourceNameList().get(0)).get(0).getTitle());
		// its source's one episode plays its own MP4 in the old player
		List<DataSource> asked = Players.anyStream();
		detail.findViewById(R.id.detail_button_one).performClick();
		((ListView) detail.findViewById(R.id.venuelist)).performItemClick(null, 0, 0);
		Intent play = Screens.started(detail, VideoPlayer.class);
		VideoPlayer player = Screens.start(VideoPlayer.class, play);
		Screens.until(((MediaPlayerView) player.findViewById(R.id.surfaceVideoView))::isPlaying);
		String stream = new JSONArray(get(play.getStringExtra("url"))).getJSONArray(0).getJSONObject(0).getString("link");
		assertTrue(stream, stream.endsWith("/media/851/1.mp4"));
		assertEquals(DataSource.toDataSource(stream), asked.get(asked.size() - 1));
		assertEquals("ftyp", get(stream).substring(4, 8));
		assertEquals("[哪吒闹海新编, 灌篮少年]", category(menu, 8).toString());

		// the children's channel: the children's videos, not the films
		((AdapterView<?>) menu.findViewById(R.id.mainMenuGallery)).performItemClick(null, 8, 8);
		KidsActivity kids = Screens.start(KidsActivity.class, Screens.started(menu, KidsActivity.class));
		final GridView grid = (GridView) kids.findViewById(R.id.channel_gridview);
		Screens.until(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
		for (int i = 0; i < grid.getAdapter().getCount(); i++)
			assertEquals("anime", ((VideoBriefInfo) grid.getAdapter().getItem(i)).getClassId());
	}
}
