package com.obvivex.video.dlna.dmr.mediarender;

import static com.syvorix.RendererQueries.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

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
import org.teleal.cling.support.model.PositionInfo;
import org.teleal.cling.support.model.TransportState;

import com.obvivex.video.m3u8player.VideoPlayer;
import com.obvivex.video.util.lib.DlnaManager;
import com.syvorix.HomePathDlna;
import com.syvorix.RendererQueries;
import com.syvorix.avtransport.DlnaPlaybackController;
import com.syvorix.upnpserver.DlnaUpnpService;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.obvivex.video.ObvivexTVApp.class)
public class OwnRendererOnHomePathTest {
	private static final String VIDEO = "http://127.0.0.1:8080/own.mp4";
	private ServiceController<DlnaUpnpService> service;
	private ActivityController<VideoPlayer> player;

	@After
	public void tearDown() {
		if (player != null) {
			player.pause().stop().destroy();
		}
		if (service != null) {
			service.destroy();
		}
	}

	@Test
	public void videoPushedToTheAppsOwnRendererPlaysSeeksPausesAndTakesTheVolume() throws Exception {
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VIDEO), new ShadowMediaPlayer.MediaInfo(600000, 0));
		Application app = RuntimeEnvironment.getApplication();
		service = HomePathDlna.start();
		AtomicReference<Device> found = new AtomicReference<Device>();
		assertTrue(await(() -> {
			for (Device d : DlnaManager.getDlnaDevicesSet()) {
				if (d instanceof LocalDevice && "MediaRenderer".equals(d.getType().getType())) {
					found.set(d);
				}
			}
			return found.get() != null;
		}));

		new DlnaPlaybackController(new Handler(Looper.getMainLooper()), app);
		DlnaPlaybackController.toSendDlnaMsgplay(found.get(), VIDEO);
		AtomicReference<Intent> playIntent = new AtomicReference<Intent>();
		assertTrue(await(() -> {
			playIntent.compareAndSet(null, shadowOf(app).getNextStartedActivity());
			return playIntent.get() != null;
		}));
		assertEquals(VideoPlayer.class.getName(), playIntent.get().getComponent().getClassName());
		assertEquals(Uri.parse(VIDEO), playIntent.get().getData());
		player = Robolectric.buildActivity(VideoPlayer.class, playIntent.get()).setup();

		Service avTransport = found.get().findService(new UDAServiceId("AVTransport"));
		assertTrue(await(() -> transportState(avTransport) == TransportState.PLAYING));
		assertEquals("00:10:00", positionInfo(avTransport).getTrackDuration());

		DlnaPlaybackController.step = 120;
		DlnaPlaybackController.toSendDlnaMsg(found.get(), DlnaPlaybackController.RIGHT);
		assertTrue(await(() -> positionInfo(avTransport).getTrackElapsedSeconds() >= 120));
		DlnaPlaybackController.toSendDlnaMsg(found.get(), DlnaPlaybackController.CENTER);
		assertTrue(await(() -> transportState(avTransport) == TransportState.PAUSED_PLAYBACK));
		DlnaPlaybackController.toSendDlnaMsg(found.get(), DlnaPlaybackController.CENTER);
		assertTrue(await(() -> transportState(avTransport) == TransportState.PLAYING));

		Service rendering = found.get().findService(new UDAServiceId("RenderingControl"));
		DlnaPlaybackController.volStep = 0.4f;
		DlnaPlaybackController.toSendDlnaMsg(found.get(), DlnaPlaybackController.VOLUP);
		assertTrue(await(() -> volume(rendering) == 40));
	}

	private TransportState transportState(Service avTransport) throws Exception {
		return RendererQueries.transportState(service.get().getControlPoint(), avTransport);
	}

	private PositionInfo positionInfo(Service avTransport) throws Exception {
		return RendererQueries.positionInfo(service.get().getControlPoint(), avTransport);
	}

	private int volume(Service rendering) throws Exception {
		return RendererQueries.volume(service.get().getControlPoint(), rendering);
	}
}
