package com.obvivex.video.activity.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.SeekBar;

import com.obvivex.video.R;
import com.obvivex.video.activity.HomeActivity;
import com.obvivex.video.activity.RecommendTabJobTest;
import com.obvivex.video.activity.Screens;
import com.obvivex.video.task.CoreBackend;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.core.BackendServer;

/**
 * Job 5: the home page's news row (新闻热点) shows the stand-in's news; a tapped item opens the
 * short-video player, which lists the news playlist and stands on that item.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaylistPlayerJobTest {

	@AfterClass
	public static void tearDown() {
		BackendServer.stop();
	}

	@Test
	public void homeNewsRowPlaysTheTappedItem() throws Exception {
		Context context = CoreBackend.start();
		Players.onWifi(context);
		HomeActivity home = Screens.start(HomeActivity.class, new Intent());
		ExpandableListView groups = home.findViewById(R.id.recExpandGv);
		Screens.until(() -> RecommendTabJobTest.group(groups, "新闻热点") >= 0);
		int news = RecommendTabJobTest.group(groups, "新闻热点");
		GridView row = groups.getExpandableListAdapter().getChildView(news, 0, false, null, groups).findViewById(R.id.myGvToolBar);
		assertEquals(2, row.getAdapter().getCount());
		Screens.touch(row.getAdapter().getView(1, null, row).findViewById(R.id.homeNewsPoster));

		PlayVideoFeatureActivity player = Screens.start(PlayVideoFeatureActivity.class, Screens.started(home, PlayVideoFeatureActivity.class));
		Screens.until(() -> player.episodePlayer.dataList.size() == 3);
		assertEquals(1, player.episodePlayer.positionID);
		assertEquals("午间新闻", player.episodePlayer.titleView.getText().toString());
	}

	@Test
	public void draggingTheSeekBarPlaysOnFromThere() throws Exception {
		Context context = CoreBackend.start();
		Players.onWifi(context);
		Players.anyStream();
		HomeActivity home = Screens.start(HomeActivity.class, new Intent());
		ExpandableListView groups = home.findViewById(R.id.recExpandGv);
		Screens.until(() -> RecommendTabJobTest.group(groups, "新闻热点") >= 0);
		int news = RecommendTabJobTest.group(groups, "新闻热点");
		GridView row = groups.getExpandableListAdapter().getChildView(news, 0, false, null, groups).findViewById(R.id.myGvToolBar);
		Screens.touch(row.getAdapter().getView(1, null, row).findViewById(R.id.homeNewsPoster));
		PlayVideoFeatureActivity player = Screens.start(PlayVideoFeatureActivity.class, Screens.started(home, PlayVideoFeatureActivity.class));
		Players.showSurface(player.vlc_videoview);
		// the app's default decoder is the software one (ObvivexTVApp stores "soft" = "1")
		Screens.until(() -> player.vlc_videoview.isPlaying());

		// the user drags the bar to its middle and lets go
		SeekBar bar = player.portraitSeekBar;
		SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
		drag.onStartTrackingTouch(bar);
		drag.onProgressChanged(bar, 500, true);
		drag.onStopTrackingTouch(bar);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(player.vlc_videoview.isPlaying());
		assertEquals(30000, player.vlc_videoview.getCurrentPosition(), 1000);
	}
}
