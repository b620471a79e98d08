package com.obvivex.video.activity.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.download.kanke.bean.DownloadInfo;
import com.download.kanke.database.DownloadVideoDao;
import com.download.kanke.download.service.ObvivexDownLoadSaveService;
import com.download.kanke.download.service.ObvivexDownLoadService;
import com.obvivex.video.R;
import com.obvivex.video.activity.DownLoadCompleteActivity;
import com.obvivex.video.activity.HomeActivity;
import com.obvivex.video.activity.Screens;
import com.obvivex.video.activity.SetDownLoadActivity;
import com.obvivex.video.resources.ViewIds;
import com.obvivex.video.task.CoreBackend;
import com.obvivex.video.util.lib.AppPreferences;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import backend.core.BackendServer;

/**
 * A video picked on the home screen opens its detail; a series
 * plays its source "other1" in the app's player (the MP4 on the stand-in's file server) and its web
 * source's episode on the source page, which lands in the user's history; its related videos share
 * its genre; a film shows its poster, lists its sources and its MP4 is queued for download with it.
 * An episode played from the 剧集 tab runs on to the next at its end, and the
 * player's own episode list plays the picked one.
 * A kids series' episodes downloaded from its detail are listed in episode order on its downloaded-episodes screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailFromHomeJobTest {

	private Context context;

	@Before
	public void setUp() throws Exception {
		context = CoreBackend.start();
		Players.onWifi(context);
		AppPreferences.setSharedPreferences(context, "token", CoreBackend.signIn(context, "demo", "123456").token);
		AppPreferences.setSharedPreferences(context, "colorlist", "剧情,动作");
	}

	@AfterClass
	public static void tearDown() {
		BackendServer.stop();
	}

	/** Touches the poster of the title in the home group, as a user picks it; the detail it opens. */
	private static VideoDetailActivity openFromHome(String group, String title) throws Exception {
		HomeActivity home = Screens.start(HomeActivity.class, new Intent());
		ExpandableListView groups = home.findViewById(R.id.recExpandGv);
		int[] at = { -1 };
		Screens.until(() -> (at[0] = group(groups, group)) >= 0);
		View child = groups.getExpandableListAdapter().getChildView(at[0], 0, true, null, groups);
		AdapterView<?> grid = child.findViewById(R.id.myGvToolBar);
		View poster = null;
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			View cell = grid.getAdapter().getView(i, null, grid);
			if (title.equals(((TextView) cell.findViewById(R.id.homeMovieName)).getText().toString())) {
				poster = cell.findViewById(R.id.homeMoviePoster);
			}
		}
		long now = SystemClock.uptimeMillis();
		poster.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
		poster.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
		return Screens.start(VideoDetailActivity.class, Screens.started(home, VideoDetailActivity.class));
	}

	private static int group(ExpandableListView groups, String title) {
		ExpandableListAdapter adapter = groups.getExpandableListAdapter();
		for (int i = 0; adapter != null && i < adapter.getGroupCount(); i++) {
			if (title.equals(String.valueOf(adapter.getGroup(i)))) {
				return i;
			}
		}
		return -1;
	}

	public static String get(String url) throws Exception {
		try (InputStream in = new URL(url).openStream()) {
			return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
		}
	}

	@Test
	public void seriesPlaysInTheAppAndOnItsSourcePageAndLandsInHistory() throws Exception {
		VideoDetailActivity detail = openFromHome("电视剧", "大江大河");
		Screens.until(() -> detail.episodesFragment != null && detail.episodesFragment.episodesInfoList.size() == 8
				&& detail.newNameList.contains("youku") && detail.uri_Url != null);
		assertEquals("other1", detail.episodesFragment.key_en);

		// the play button: "other1" is not a web source, so the app's player starts with the MP4
		detail.findViewById(ViewIds.playVideoNameImgLayout).performClick();
		Screens.until(() -> org.robolectric.Shadows.shadowOf(detail).peekNextStartedActivity() != null);
		Intent player = Screens.started(detail, PlayVideoActivity.class);
		String movie = player.getStringExtra("play_Url");
		assertTrue(movie, movie.startsWith("http://127.0.0.1:") && movie.endsWith("/media/201/1.mp4"));
		assertEquals("ftyp", get(movie).substring(4, 8));

		// the web source "youku": its third episode opens on its source page
		// the source strip takes taps by its own gesture handling, which hands them to this listener
		AdapterView<?> sources = detail.findViewById(ViewIds.videoSeriesSourceList);
		java.lang.reflect.Field tap = sources.getClass().getDeclaredField("onItemClickListener");
		tap.setAccessible(true);
		((AdapterView.OnItemClickListener) tap.get(sources)).onItemClick(sources, null, 1, 1);
		Screens.until(() -> "youku".equals(detail.episodesFragment.key_en)
				&& detail.episodesFragment.getEpisodesInfoListForPage().size() == 8
				&& "youku".equals(detail.episodesFragment.getEpisodesInfoListForPage().get(0).key_en));
		AdapterView<?> episodes = detail.findViewById(ViewIds.videoSeriesGv);
		episodes.performItemClick(null, 2, 2);
		Intent web = Screens.started(detail, WebPlayViewActivity.class);
		String page = web.getStringExtra("videoUrl");
		assertTrue(page, page.endsWith("/media/201/3.html"));
		assertTrue(get(page).contains("/media/201/3.mp4"));

		// the history of the user the app is signed in as now (the start signs the device in)
		String history = System.getProperty("obvivex.server") + "/api/v1/behavior/behavioral.json?behaviorType=history&token="
				+ AppPreferences.getSharedPreferences(context, "token");
		Screens.until(() -> {
			try {
				return get(history).contains("\"videoId\":\"201\"");
			} catch (Exception e) {
				return false;
			}
		});
	}

	/** The player plays the MP4 whose address ends so, the last stream the media player was asked for. */
	public static boolean playing(PlayVideoActivity player, List<DataSource> asked, String tail) {
		return player.uri_Url != null && player.uri_Url.endsWith(tail) && !asked.isEmpty()
				&& DataSource.toDataSource(player.uri_Url).equals(asked.get(asked.size() - 1)) && player.vlc_videoview.isPlaying();
	}

	@Test
	public void episodeFromTheEpisodesTabRunsOnToTheNextAndThePlayersListPlaysThePick() throws Exception {
		List<DataSource> asked = Players.anyStream();
		VideoDetailActivity detail = openFromHome("电视剧", "大江大河");
		detail.findViewById(ViewIds.videoDetailsSeriesBtn).performClick();
		Screens.until(() -> detail.episodesFragment != null && detail.episodesFragment.getEpisodesInfoListForPage().size() == 8);
		((AdapterView<?>) detail.findViewById(ViewIds.videoSeriesGv)).performItemClick(null, 3, 3);
		Screens.until(() -> shadowOf(detail).peekNextStartedActivity() != null);
		PlayVideoActivity player = Screens.start(PlayVideoActivity.class, Screens.started(detail, PlayVideoActivity.class));
		Players.showSurface(player.vlc_videoview);
		Screens.until(() -> playing(player, asked, "/media/201/4.mp4"));

		// episode 4 plays to 2 s before its end; the player's once-a-second progress tick goes on to episode 5
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(player.vlc_videoview.getDuration() - player.vlc_videoview.getCurrentPosition() - 2000));
		long end = System.currentTimeMillis() + 10000;
		while (!"播放第5集".equals(Screens.toast()) && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		Screens.until(() -> playing(player, asked, "/media/201/5.mp4"));
		assertEquals("ftyp", get(player.uri_Url).substring(4, 8));

		// a pick in the player's own episode list (its 选集 button): the second episode
		player.findViewById(ViewIds.videoPlayAnthologyBtn).performClick();
		player.videoLandSeriesGv.performItemClick(null, 1, 1);
		Screens.until(() -> playing(player, asked, "/media/201/2.mp4"));
		assertEquals("ftyp", get(player.uri_Url).substring(4, 8));
	}

	@Test
	public void relatedVideosShareItsGenre() throws Exception {
		VideoDetailActivity detail = openFromHome("电视剧", "大江大河");
		detail.findViewById(ViewIds.videoDetailsRecRelatedBtn).performClick();
		Screens.until(() -> detail.findViewById(ViewIds.videoRecRelatedGv) != null
				&& ((AdapterView<?>) detail.findViewById(ViewIds.videoRecRelatedGv)).getAdapter().getCount() == 1);
		AdapterView<?> related = detail.findViewById(ViewIds.videoRecRelatedGv);
		assertEquals("纸牌屋", ((com.obvivex.video.entities.lib.VideoBaseInfo) related.getAdapter().getItem(0)).title);
	}

	@Test
	public void filmOpensWithItsSourcesAndQueuesItsDownload() throws Exception {
		VideoDetailActivity detail = openFromHome("电影", "长河落日");
		Screens.until(() -> detail.sourcesFragment != null && detail.sourcesFragment.getResourceInfoList().size() == 2);
		assertEquals("M", detail.videoBaseInfo.classId);
		assertEquals("youku", detail.sourcesFragment.getResourceInfoList().get(1).key_en);
		// its header's poster: the 3:4 picture (90x120, sampled down to the view) the stand-in's file server holds for it
		ImageView poster = detail.findViewById(ViewIds.playVideoNameImg);
		Screens.until(() -> poster.getDrawable() instanceof BitmapDrawable
				&& ((BitmapDrawable) poster.getDrawable()).getBitmap().getWidth() * 4 == ((BitmapDrawable) poster.getDrawable()).getBitmap().getHeight() * 3);

		// the download list offers the film once its source page's play data is read
		Screens.until(() -> detail.playDownLoadMlv.getAdapter().getCount() > 0);
		detail.playDownLoadMlv.performItemClick(null, 0, 0);
		Screens.until(() -> DownloadVideoDao.getIntance(context).queryDownLoadData("false").size() == 1);
		DownloadInfo queued = DownloadVideoDao.getIntance(context).queryDownLoadData("false").get(0);
		assertTrue(queued.urlString, queued.urlString.endsWith("/media/101/1.mp4"));
		assertEquals("OTHER", queued.videoType);
		assertTrue(queued.imagerUrl, queued.imagerUrl.startsWith("http://127.0.0.1:") && queued.imagerUrl.endsWith("/pic/101.jpg"));
	}



	@Test
	public void kidsSeriesEpisodesDownloadAndListInEpisodeOrder() throws Exception {
		File dir = Files.createTempDirectory("movies").toFile();
		AppPreferences.setSharedPreferences(context, "movie_path", dir.getAbsolutePath() + File.separator);
		AppPreferences.setSharedPreferences(context, "movie_path_flag", "1");
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000000, 1000000, 1000000);
		AppPreferences.isWConnected = true;
		VideoDetailActivity detail = openFromHome("儿童", "星星儿歌");
		detail.findViewById(ViewIds.videoDetailsSeriesBtn).performClick();
		// the download list offers its source's three episodes; 3, then 2, picked
		Screens.until(() -> detail.videoDownLoadSeriesGv.getAdapter() != null && detail.videoDownLoadSeriesGv.getAdapter().getCount() == 3);
		detail.videoDownLoadSeriesGv.performItemClick(null, 2, 2);
		detail.videoDownLoadSeriesGv.performItemClick(null, 1, 1);
		detail.playDownLoadOk.performClick();

		// both picked: the save service finds each one's MP4 and queues it, the download service fetches them from the file server
		Application app = (Application) context;
		Intent save;
		while (!ObvivexDownLoadSaveService.ACTION.equals((save = shadowOf(app).getNextStartedService()).getAction())) {
		}
		Robolectric.buildService(ObvivexDownLoadSaveService.class, save).create().startCommand(0, 1);
		Screens.until(() -> DownloadVideoDao.getIntance(context).queryDownLoadData("false").size() == 2);
		Robolectric.buildService(ObvivexDownLoadService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
		Screens.until(() -> DownloadVideoDao.getIntance(context).queryDownLoadData("true").size() == 2);

		// my space's offline downloads: the finished video opens its downloaded episodes, in episode order
		HomeActivity home = Screens.start(HomeActivity.class, new Intent());
		home.findViewById(R.id.setting_layout).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		home.findViewById(R.id.setDownLoadLayout).performClick();
		SetDownLoadActivity downloads = Screens.start(SetDownLoadActivity.class, Screens.started(home, SetDownLoadActivity.class));
		ListView videos = downloads.findViewById(R.id.downLoadCompleteList);
		assertEquals("星星儿歌", ((DownloadInfo) videos.getAdapter().getItem(0)).title);
		videos.performItemClick(videos.getAdapter().getView(0, null, videos), 0, 0);
		DownLoadCompleteActivity episodes = Screens.start(DownLoadCompleteActivity.class, Screens.started(downloads, DownLoadCompleteActivity.class));
		ListView list = episodes.findViewById(R.id.downLoadCompleteDetailList);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("2", ((DownloadInfo) list.getAdapter().getItem(0)).subTitle);
		assertEquals("3", ((DownloadInfo) list.getAdapter().getItem(1)).subTitle);
	}
}
