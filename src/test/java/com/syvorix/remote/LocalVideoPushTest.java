package com.syvorix.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Device;
import org.teleal.cling.support.model.TransportState;

import com.obvivex.video.dlna.mediaserver.HttpServerUtil;
import com.syvorix.HomePathDlna;
import com.syvorix.NetworkTv;
import com.syvorix.media.model.MediaItem;
import com.syvorix.upnpserver.DlnaUpnpService;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LocalVideoPushTest {
	private ServiceController<DlnaUpnpService> service;
	private NetworkTv tv;

	@After
	public void tearDown() {
		if (service != null) {
			service.destroy();
		}
		if (tv != null) {
			tv.node.shutdown();
		}
	}

	@Test
	public void localVideoIsServedByLinkAndPlaysOnTheTvWithPlayingFeedback() throws Exception {
		tv = new NetworkTv("Den TV");
		service = HomePathDlna.start();
		Device device = tv.asFound();
		MediaItem video = new MediaItem();
		video.setTitle("Holiday");
		video.setFilePath("/sdcard/DCIM/holiday clip.mp4");
		video.setMimeType("video/mp4");
		Screen screen = new Screen();
		RemotePlayer2 player = new RemotePlayer2(RuntimeEnvironment.getApplication());
		player.setRemoteBackListener(screen);

		player.remoteVideoProcesser(device, video, true);

		assertTrue(NetworkTv.await(() -> tv.state == TransportState.PLAYING));
		assertEquals("http://127.0.0.1:" + HttpServerUtil.PORT + "/%2Fsdcard%2FDCIM%2Fholiday+clip.mp4", tv.uri);
		player.setRunning(true);
		assertTrue(NetworkTv.await(screen.playing::get));
	}

	@Test
	public void pushToATvThatLeftTheNetworkReportsTheFailure() throws Exception {
		tv = new NetworkTv("Attic TV");
		service = HomePathDlna.start();
		Device device = tv.asFound();
		tv.unplug();
		MediaItem video = new MediaItem();
		video.setTitle("Garden");
		video.setFilePath("/sdcard/DCIM/garden.mp4");
		video.setMimeType("video/mp4");
		Screen screen = new Screen();
		RemotePlayer2 player = new RemotePlayer2(RuntimeEnvironment.getApplication());
		player.setRemoteBackListener(screen);

		player.remoteVideoProcesser(device, video, true);

		assertTrue(NetworkTv.await(screen.failed::get));
		assertEquals(null, tv.uri);
	}

	/** What the local video screen hears back from the player. */
	static class Screen implements RemoteBackListener {
		final AtomicBoolean playing = new AtomicBoolean();
		final AtomicBoolean failed = new AtomicBoolean();

		public void fireOnPlayingEvent() {
			playing.set(true);
		}

		public void fireBackVolumeEvent(int backVolume) {
		}

		public void fireOnPausedEvent() {
		}

		public void fireOnStopedEvent() {
		}

		public void fireOnFailEvent(UpnpResponse response, String result) {
			failed.set(true);
		}

		public void fireUpdatePositionEvent(long seconds, long duration) {
		}

		public void fireOnMiddleEndEvent() {
		}

		public void fireOnEndTrackEvent() {
		}
	}
}
