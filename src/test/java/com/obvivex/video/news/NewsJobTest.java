package com.obvivex.video.news;

import static com.obvivex.video.activity.lib.DetailFromHomeJobTest.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.obvivex.video.R;
import com.obvivex.video.activity.Screens;
import com.obvivex.video.activity.lib.Players;
import com.obvivex.video.m3u8player.VideoPlayer;
import com.obvivex.video.meta.Html5Info;
import com.obvivex.video.meta.NewsInfo;
import com.obvivex.video.meta.PeInfo;
import com.obvivex.video.pe.PeActivity;
import com.obvivex.video.task.CoreBackend;
import com.obvivex.video.util.lib.ApkUpdater;
import com.obvivex.video.view.lib.MediaPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipFile;

/** The older TV-box's news and sports screens against the backend stand-in: the hot list, a pick plays its MP4 in the old player. */
@RunWith(RobolectricTestRunner.class)
public class NewsJobTest {

	@Test
	public void newsAndSportsListTheirItemsAndAPickPlaysInTheOldPlayer() throws Exception {
		Context context = CoreBackend.start();
		// the start-up task downloads the player-URL plug-in the stand-in announces
		Screens.until(() -> !new ApkUpdater(context).getSharedPreferences(context, ApkUpdater.att).isEmpty());
		File plugin = new File(context.getFilesDir(), "apk/ObvivexPlayerUrl.apk");
		try (ZipFile apk = new ZipFile(plugin)) {
			assertTrue(apk.size() > 0);
		}

		NewsActivity news = Robolectric.buildActivity(NewsActivity.class).setup().get();
		GridView newsGrid = news.newsGridView;
		Screens.until(() -> newsGrid.getVisibility() == View.VISIBLE);
		assertEquals(3, newsGrid.getAdapter().getCount());
		assertEquals("沿海台风预警解除", ((NewsInfo) newsGrid.getAdapter().getItem(1)).getTitle());
		// the items come without pictures, so each shows the loading picture
		ImageView picture = newsGrid.getAdapter().getView(0, null, newsGrid).findViewById(R.id.item_image);
		assertNotNull(picture.getDrawable());
		newsGrid.performItemClick(null, 1, 1);
		assertPlays(news, "沿海台风预警解除", "media/news/n3.mp4");

		PeActivity sports = Robolectric.buildActivity(PeActivity.class).setup().get();
		GridView sportsGrid = sports.newsGridView;
		Screens.until(() -> sportsGrid.getVisibility() == View.VISIBLE);
		assertEquals(2, sportsGrid.getAdapter().getCount());
		PeInfo first = (PeInfo) sportsGrid.getAdapter().getItem(0);
		assertEquals("马拉松赛事开跑", first.getTitle());
		assertEquals(19, first.getImage().size());
		sportsGrid.performItemClick(null, 0, 0);
		assertPlays(sports, "马拉松赛事开跑", "media/sports/s2.mp4");
	}

	@Test
	public void aTapOnTheNewsScreenLeavesItOpen() throws Exception {
		CoreBackend.start();
		NewsActivity news = Robolectric.buildActivity(NewsActivity.class).setup().get();
		Screens.until(() -> news.newsGridView.getVisibility() == View.VISIBLE);
		long now = SystemClock.uptimeMillis();
		news.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
		news.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
		assertFalse(news.isFinishing());
	}

	@Test
	public void theClarityAskedForPlaysItsOwnStream() throws Exception {
		CoreBackend.start();
		// a play command naming the clarity, on play data that has only iphone addresses
		Html5Info info = new Html5Info();
		info.setHigh(new ArrayList<String>(Arrays.asList("标清", "超清")));
		info.setIphone(new ArrayList<String>(Arrays.asList("http://127.0.0.1:1/sd.mp4", "http://127.0.0.1:1/hd.mp4")));
		info.setLink(new ArrayList<String>());
		info.setLinksList(new ArrayList<ArrayList<String>>());
		Intent play = new Intent(RuntimeEnvironment.getApplication(), VideoPlayer.class)
				.putExtra("html5Info", info).putExtra("mName", "早间新闻").putExtra("definition", "标清");
		List<DataSource> asked = Players.anyStream();
		VideoPlayer player = Screens.start(VideoPlayer.class, play);
		Screens.until(((MediaPlayerView) player.findViewById(R.id.surfaceVideoView))::isPlaying);
		assertEquals(DataSource.toDataSource("http://127.0.0.1:1/sd.mp4"), asked.get(asked.size() - 1));
	}

	private static void assertPlays(Activity screen, String title, String stream) throws Exception {
		Screens.until(() -> shadowOf(screen).peekNextStartedActivity() != null);
		Intent play = shadowOf(screen).getNextStartedActivity();
		assertEquals(VideoPlayer.class.getName(), play.getComponent().getClassName());
		assertEquals(title, play.getStringExtra("mName"));
		Html5Info info = (Html5Info) play.getSerializableExtra("html5Info");
		assertTrue(info.getmLink().get(0), info.getmLink().get(0).endsWith(stream));
		// the player is asked for the item's MP4 and the address answers its bytes
		List<DataSource> asked = Players.anyStream();
		VideoPlayer player = Screens.start(VideoPlayer.class, play);
		Screens.until(((MediaPlayerView) player.findViewById(R.id.surfaceVideoView))::isPlaying);
		assertEquals(DataSource.toDataSource(info.getmLink().get(0)), asked.get(asked.size() - 1));
		assertEquals("ftyp", get(info.getmLink().get(0)).substring(4, 8));
	}
}
