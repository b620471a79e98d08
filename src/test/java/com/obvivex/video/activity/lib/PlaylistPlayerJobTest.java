package com.obvivex.video.activity.lib;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import com.obvivex.video.activity.Screens;
import com.obvivex.video.task.CoreBackend;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.core.BackendServer;

/**
 * Job 5: the short-video player, opened on a news item as the home page's news row opens it, lists
 * the news playlist from the stand-in and stands on the tapped item.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaylistPlayerJobTest {

	@AfterClass
	public static void tearDown() {
		BackendServer.stop();
	}

	@Test
	public void newsPlaylistStandsOnTheTappedItem() throws Exception {
		Context context = CoreBackend.start();
		Players.onWifi(context);
		Intent intent = new Intent(context, PlayVideoFeatureActivity.class);
		// the tapped item's address, as the news list hands it on
		String list;
		try (java.io.InputStream in = new java.net.URL(System.getProperty("obvivex.server") + "/api/v1/compose/information.json").openStream()) {
			list = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
		}
		intent.putExtra("url", new org.json.JSONObject(list).getJSONObject("obvivex").getJSONArray("list").getJSONObject(1).getString("url"));
		intent.putExtra("position", "-1");
		intent.putExtra("videoType", "");
		PlayVideoFeatureActivity player = Screens.start(PlayVideoFeatureActivity.class, intent);
		Screens.until(() -> player.episodePlayer.dataList.size() == 3);
		assertEquals(1, player.episodePlayer.positionID);
		assertEquals("午间新闻", player.episodePlayer.titleView.getText().toString());
	}
}
