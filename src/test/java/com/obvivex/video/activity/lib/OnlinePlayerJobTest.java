package com.obvivex.video.activity.lib;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import com.obvivex.video.activity.Screens;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.entities.lib.VideoDetailInfo;
import com.obvivex.video.entities.lib.VideoDetailResourceInfo;
import com.obvivex.video.task.CoreBackend;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import backend.core.BackendServer;

/**
 * Job 2: the online player, started as the episode list starts it (third episode of a stand-in
 * series), plays that episode's stream.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlinePlayerJobTest {

	@AfterClass
	public static void tearDown() {
		BackendServer.stop();
	}

	@Test
	public void chosenEpisodePlays() throws Exception {
		Context context = CoreBackend.start();
		Players.onWifi(context);
		VideoBaseInfo video = Players.find(context, "大江大河");
		VideoDetailInfo detail = Players.detail(context, "tv", video.id);
		ArrayList<VideoDetailResourceInfo> episodes = Players.episodes(context, "tv", detail.id, "other1");
		VideoDetailResourceInfo third = episodes.get(2);
		// the MP4 the episode's source page names, as the player-URL plug-in reads it
		String page;
		try (java.io.InputStream in = new java.net.URL(third.link).openStream()) {
			page = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
		}
		String url = new org.json.JSONArray(page).getJSONArray(0).getJSONObject(0).getString("link");
		Players.stream(url, 60000);

		Intent intent = new Intent(context, PlayVideoActivity.class);
		intent.putExtra("videoinfo", video);
		intent.putExtra("VideoDetailResourceInfo", third);
		intent.putExtra("videoSubTitle", third.id);
		intent.putExtra("keyName", third.deTitle);
		intent.putExtra("play_Url", url);
		intent.putExtra("pageOfNumber", 0);
		intent.putExtra("episodesPage", new ArrayList<String>(Arrays.asList("1-" + episodes.size())));
		intent.putExtra("episodesInfoListForPage", episodes);
		intent.putExtra("resourceInfoList", new ArrayList<VideoDetailResourceInfo>(episodes.subList(0, 1)));
		intent.putExtra("key_ens", "other1");
		intent.putExtra("key_en", "other1");
		intent.putExtra("position", 0);
		intent.putExtra("sourceId", 0);
		intent.putExtra("episodesId", 2);
		intent.putExtra("sourcePlayId", 0);
		intent.putExtra("isVideoSerisesFragmentPush", 1);
		intent.putExtra("columnType", "tv");
		intent.putExtra("VideoDetailInfoId", detail.id);
		intent.putExtra("VideoOnDemandPosition", 0);
		PlayVideoActivity player = Screens.start(PlayVideoActivity.class, intent);
		Players.showSurface(player.vlc_videoview);
		// the app's default decoder is the software one (ObvivexTVApp stores "soft" = "1")
		Screens.until(() -> player.vlc_videoview.isPlaying());
		assertEquals(60000, player.vlc_videoview.getDuration());
	}
}
