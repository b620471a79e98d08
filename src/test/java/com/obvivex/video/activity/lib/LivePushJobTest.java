package com.obvivex.video.activity.lib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.obvivex.dlna.remote.RemoteDlnaControlActivity;
import com.obvivex.video.R;
import com.obvivex.video.activity.PickedTvJob;
import com.obvivex.video.activity.Screens;
import com.obvivex.video.entities.lib.LiveChannelInfo;
import com.obvivex.video.resources.ViewIds;
import com.obvivex.video.task.CoreBackend;
import com.obvivex.video.util.lib.AppPreferences;
import com.syvorix.HomePathDlna;
import com.syvorix.NetworkTv;

import org.junit.Test;
import org.teleal.cling.support.model.TransportState;

import java.util.concurrent.atomic.AtomicReference;


/**
 * The live player's push button, with a TV picked, sends the channel to the TV and opens the
 * remote-control screen, whose volume key then turns the TV up.
 */
public class LivePushJobTest extends PickedTvJob {
	@Test
	public void pushedChannelPlaysOnThePickedTvAndTheRemoteTurnsItUp() throws Exception {
		Context context = CoreBackend.start();
		Players.onWifi(context);
		Players.anyStream();
		tv = new NetworkTv("Kitchen TV");
		service = HomePathDlna.start();
		AppPreferences.dlnaDevice = tv.asFound();
		LiveChannelInfo channel = Players.firstLiveChannel(context);
		PlayOnliveVideoActivity player = Players.openLive(context, channel);
		Players.showSurface(player.vlc_videoview);
		Screens.until(() -> player.vlc_videoview.isPlaying());

		player.findViewById(R.id.videoPlayPushBtn).performClick();
		AtomicReference<Intent> opened = new AtomicReference<Intent>();
		Screens.until(() -> opened.updateAndGet(i -> i != null ? i : nextRemote((Application) context)) != null);
		RemoteDlnaControlActivity remote = Screens.start(RemoteDlnaControlActivity.class, opened.get());
		Screens.until(() -> tv.state == TransportState.PLAYING);
		assertEquals(channel.m3u8List.get(0).getM3u8Uri(), tv.uri);
		remote.findViewById(ViewIds.remote_iv_volumup).performClick();
		Screens.until(() -> tv.volume == 60);
	}

	private static Intent nextRemote(Application app) {
		Intent next;
		while ((next = shadowOf(app).getNextStartedActivity()) != null) {
			if (RemoteDlnaControlActivity.class.getName().equals(next.getComponent().getClassName())) {
				return next;
			}
		}
		return null;
	}
}
