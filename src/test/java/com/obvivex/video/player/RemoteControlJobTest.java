package com.obvivex.video.player;

import static com.syvorix.RendererQueries.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.obvivex.video.R;
import com.obvivex.video.dlna.ObviVexTVUpnpService;
import com.obvivex.video.m3u8player.VideoPlayer;
import com.obvivex.video.meta.OnliveInfo;
import com.obvivex.video.meta.VideoBasicInfo;
import com.obvivex.video.task.CoreBackend;
import com.obvivex.video.util.lib.DlnaManager;
import com.syvorix.HomePathDlna;
import com.syvorix.RendererQueries;
import com.syvorix.upnpserver.DlnaUpnpService;

import backend.core.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.teleal.cling.model.meta.Device;
import org.teleal.cling.model.meta.LocalDevice;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UDAServiceId;
import org.teleal.cling.support.model.TransportState;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The remote control screen (player/RemoteControlActivity): started as the live dialog starts it
 * with the screen-cast preference on, it sends the channel to the phone's own renderer, which
 * plays it; started for a video, its volume keys turn the renderer up and down.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.obvivex.video.ObvivexTVApp.class)
public class RemoteControlJobTest {
	private static final String VIDEO = "http://127.0.0.1:8080/live-cctv1.mp4";
	private ServiceController<DlnaUpnpService> homePath;
	private ServiceController<ObviVexTVUpnpService> upnp;
	private ActivityController<RemoteControlActivity> remote;
	private ActivityController<VideoPlayer> player;

	@After
	public void tearDown() {
		BackendServer.stop();
		if (player != null) {
			player.pause().stop().destroy();
		}
		if (remote != null) {
			remote.pause().stop().destroy();
		}
		if (upnp != null) {
			upnp.destroy();
		}
		if (homePath != null) {
			homePath.destroy();
		}
	}

	/** One test: the application (ObvivexTVApp, which the renderer's player uses) starts once a process. */
	@Test
	public void channelIsSentToTheRendererAndAVideosKeysControlIt() throws Exception {
		Service renderer = channelPlayingOnTheOwnRenderer();
		remote.pause().stop().destroy();

		// a video sent from its detail: the remote's keys act on what the renderer plays
		VideoBasicInfo video = new VideoBasicInfo();
		video.setClassId("M");
		video.setId("101");
		video.setTitle("film");
		RCStatic.videoBasicInfo = video;
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemoteControlActivity.class);
		intent.putExtra("videoUrl", "http://127.0.0.1/page/101");
		intent.putExtra("playerId", "1");
		remote = Robolectric.buildActivity(RemoteControlActivity.class, intent).setup();
		assertTrue(await(() -> remote.get().mediaRendererService != null));

		Service rendering = renderer.getDevice().findService(new UDAServiceId("RenderingControl"));
		// the renderer keeps its volume in the phone's music stream steps, so a step of 10 lands near
		int before = volume(rendering);
		remote.get().findViewById(R.id.btnVolUp).performClick();
		assertTrue(await(() -> volume(rendering) > before));
		int raised = volume(rendering);
		remote.get().findViewById(R.id.btnVolDown).performClick();
		assertTrue(await(() -> volume(rendering) < raised));
	}

	/**
	 * The live dialog's path with the screen-cast preference on: the remote screen sends the
	 * channel to the phone's own renderer, which opens its player on the channel's stream.
	 */
	private Service channelPlayingOnTheOwnRenderer() throws Exception {
		CoreBackend.start();
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VIDEO), new ShadowMediaPlayer.MediaInfo(600000, 0));
		Application app = RuntimeEnvironment.getApplication();
		homePath = HomePathDlna.start();
		assertTrue(await(() -> {
			for (Device d : DlnaManager.getDlnaDevicesSet()) {
				if (d instanceof LocalDevice && "MediaRenderer".equals(d.getType().getType())) {
					return true;
				}
			}
			return false;
		}));
		// the service the remote screen binds
		upnp = Robolectric.buildService(ObviVexTVUpnpService.class).create();
		Intent bind = new Intent(app, ObviVexTVUpnpService.class);
		shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
				new ComponentName(app, ObviVexTVUpnpService.class), upnp.get().onBind(bind));

		OnliveInfo channel = new OnliveInfo();
		channel.setZhName("CCTV-1");
		channel.setUrl(VIDEO);
		Intent intent = new Intent(app, RemoteControlActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("onliveInfo", channel);
		intent.putExtras(bundle);
		intent.putExtra("onlive", "onlive");
		intent.putExtra("onlivePosition", 0);
		intent.putExtra("flash", false);
		RCStatic.SourceID = "-1";
		RCStatic.videoBasicInfo = null;
		intent.putExtra("isDemanding", true);
		remote = Robolectric.buildActivity(RemoteControlActivity.class, intent).setup();

		AtomicReference<Intent> playIntent = new AtomicReference<Intent>();
		assertTrue(await(() -> {
			Intent next = shadowOf(app).getNextStartedActivity();
			if (next != null && VideoPlayer.class.getName().equals(next.getComponent().getClassName())) {
				playIntent.set(next);
			}
			return playIntent.get() != null;
		}));
		assertEquals(Uri.parse(VIDEO), playIntent.get().getData());
		player = Robolectric.buildActivity(VideoPlayer.class, playIntent.get()).setup();
		Service renderer = remote.get().mediaRendererService;
		assertTrue(await(() -> transportState(renderer) == TransportState.PLAYING));
		return renderer;
	}

	private TransportState transportState(Service avTransport) throws Exception {
		return RendererQueries.transportState(upnp.get().upnpService.getControlPoint(), avTransport);
	}

	private int volume(Service rendering) throws Exception {
		return RendererQueries.volume(upnp.get().upnpService.getControlPoint(), rendering);
	}
}
