package com.obvivex.video.activity.lib;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.obvivex.video.activity.Screens;
import com.obvivex.video.entities.lib.LiveChannelInfo;
import com.obvivex.video.task.CoreBackend;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.util.DataSource;

import java.util.List;

import backend.core.BackendServer;

/** Job 4: the live player, started as the live tab's channel list starts it, plays the channel's stream. */
@RunWith(RobolectricTestRunner.class)
public class LivePlayerJobTest {

	@AfterClass
	public static void tearDown() {
		BackendServer.stop();
	}

	@Test
	public void channelStreamPlays() throws Exception {
		Context context = CoreBackend.start();
		Players.onWifi(context);
		List<DataSource> asked = Players.anyStream();
		LiveChannelInfo channel = Players.firstLiveChannel(context);
		PlayOnliveVideoActivity player = Players.openLive(context, channel);
		Players.showSurface(player.vlc_videoview);
		Screens.until(() -> player.vlc_videoview.isPlaying());
		assertEquals(DataSource.toDataSource(channel.m3u8List.get(0).getM3u8Uri()), asked.get(asked.size() - 1));
	}
}
