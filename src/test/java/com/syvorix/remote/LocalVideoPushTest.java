package com.syvorix.remote;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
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
import com.syvorix.media.model.DlnaPictureItem;
import com.syvorix.media.model.MediaItem;
import com.syvorix.media.model.MusicItem;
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
		File file = phoneFile("holiday clip.mp4");
		MediaItem video = new MediaItem();
		video.setTitle("Holiday");
		video.setFilePath(file.getPath());
		video.setMimeType("video/mp4");
		Screen screen = new Screen();
		RemotePlayer2 player = new RemotePlayer2(RuntimeEnvironment.getApplication());
		player.setRemoteBackListener(screen);

		player.remoteVideoProcesser(device, video, true);

		assertTrue(NetworkTv.await(() -> tv.state == TransportState.PLAYING));
		assertEquals("http://127.0.0.1:" + HttpServerUtil.PORT + "/" + URLEncoder.encode(file.getPath(), "utf-8"), tv.uri);
		assertArrayEquals(Files.readAllBytes(file.toPath()), tv.fetch());
		player.setRunning(true);
		assertTrue(NetworkTv.await(screen.playing::get));
	}

	@Test
	public void localSongAndPictureAreFetchedByTheTv() throws Exception {
		tv = new NetworkTv("Kitchen TV");
		service = HomePathDlna.start();
		Device device = tv.asFound();
		File song = phoneFile("稻香.mp3");
		MusicItem music = new MusicItem();
		music.setTitle("稻香");
		music.setFilePath(song.getPath());
		music.setMimeType("audio/mpeg");
		new RemotePlayer3(RuntimeEnvironment.getApplication()).remoteMusicProcesser(device, music, true);
		assertTrue(NetworkTv.await(() -> tv.state == TransportState.PLAYING));
		assertArrayEquals(Files.readAllBytes(song.toPath()), tv.fetch());

		File photo = phoneFile("beach day.png");
		DlnaPictureItem picture = new DlnaPictureItem();
		picture.setName("beach day.png");
		picture.setPath(photo.getPath());
		new RemotePlayer(RuntimeEnvironment.getApplication()).remoteImageProcesser(device, picture, true);
		// a picture is shown once its URI is set
		assertTrue(NetworkTv.await(() -> tv.uri != null && tv.uri.endsWith("beach+day.png")));
		assertArrayEquals(Files.readAllBytes(photo.toPath()), tv.fetch());
	}

	/** A file on the phone, with bytes of its own. */
	private static File phoneFile(String name) throws Exception {
		File file = new File(Files.createTempDirectory("sdcard").toFile(), name);
		Files.write(file.toPath(), (name + " ").repeat(3000).getBytes(StandardCharsets.UTF_8));
		return file;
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
