package com.obvivex.video.dlna.dmr.mediarender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.Callable;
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
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Device;
import org.teleal.cling.model.meta.LocalDevice;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UDAServiceId;
import org.teleal.cling.support.avtransport.callback.GetPositionInfo;
import org.teleal.cling.support.avtransport.callback.GetTransportInfo;
import org.teleal.cling.support.model.PositionInfo;
import org.teleal.cling.support.model.TransportInfo;
import org.teleal.cling.support.model.TransportState;
import org.teleal.cling.support.renderingcontrol.callback.GetVolume;

import com.obvivex.video.m3u8player.VideoPlayer;
import com.obvivex.video.util.lib.DlnaManager;
import com.syvorix.HomePathDlna;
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
		AtomicReference<TransportState> state = new AtomicReference<TransportState>();
		service.get().getControlPoint().execute(new GetTransportInfo(avTransport) {
			public void received(ActionInvocation invocation, TransportInfo info) {
				state.set(info.getCurrentTransportState());
			}

			public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
			}
		}).get();
		return state.get();
	}

	private PositionInfo positionInfo(Service avTransport) throws Exception {
		AtomicReference<PositionInfo> position = new AtomicReference<PositionInfo>();
		service.get().getControlPoint().execute(new GetPositionInfo(avTransport) {
			public void received(ActionInvocation invocation, PositionInfo info) {
				position.set(info);
			}

			public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
			}
		}).get();
		return position.get();
	}

	private int volume(Service rendering) throws Exception {
		AtomicReference<Integer> volume = new AtomicReference<Integer>(-1);
		service.get().getControlPoint().execute(new GetVolume(rendering) {
			public void received(ActionInvocation invocation, int value) {
				volume.set(value);
			}

			public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
			}
		}).get();
		return volume.get();
	}

	/** Up to twenty seconds of real time, stepping the app's clock a twentieth of a second at a time, until the condition holds. */
	private static boolean await(Callable<Boolean> condition) throws Exception {
		long deadline = System.nanoTime() + 20_000_000_000L;
		while (System.nanoTime() < deadline) {
			if (condition.call()) {
				return true;
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(20);
		}
		return condition.call();
	}
}
