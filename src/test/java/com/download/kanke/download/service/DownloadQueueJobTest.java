package com.download.kanke.download.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.widget.ListView;
import android.widget.ProgressBar;

import backend.files.FileServer;

import com.download.kanke.bean.DownloadInfo;
import com.download.kanke.bean.ThreadInfo;
import com.download.kanke.common.download.util.BroadcastSender;
import com.download.kanke.common.download.util.FileUtils;
import com.download.kanke.database.DownloadVideoDao;
import com.download.kanke.database.Mp4DownloadDao;
import com.obvivex.video.R;
import com.obvivex.video.TestObvivexTVApp;
import com.obvivex.video.activity.SetDownLoadActivity;
import com.obvivex.video.entities.lib.VideoDetailInfo;
import com.obvivex.video.entities.lib.VideoDetailResourceInfo;
import com.obvivex.video.util.lib.AppPreferences;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;

/**
 * Offline downloads as the detail page queues them: the save service checks the address and
 * stores the row, starts the download service, and the queue fetches the file from the file
 * server stand-in while the download screens' receiver gets the progress.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadQueueJobTest {

	private FileServer server;
	private String base;
	private Application app;
	private ObvivexDownLoadService downloads;
	private final List<int[]> progress = new ArrayList<int[]>();

	@Before
	public void setUp() throws Exception {
		server = new FileServer();
		base = server.start();
		app = RuntimeEnvironment.getApplication();
		File dir = Files.createTempDirectory("downloads").toFile();
		AppPreferences.path = dir.getAbsolutePath() + File.separator;
		// On Wi-Fi, as the app's connectivity receiver records it.
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
		shadowOf(cm).setActiveNetworkInfo(wifi);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, false,
				NetworkInfo.State.DISCONNECTED));
		AppPreferences.isWConnected = true;
		AppPreferences.setSharedPreferences(app, "movie_path_flag", "1");
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000000, 1000000, 1000000);
		ReceiverManager.getInstence(app).ObvivexReceiverFilter();
		ReceiverManager.getInstence(app).setInterfaceData(new DownloadCallback() {
			@Override
			public void getReceiverData(int position, int completeSize, int total) {
				progress.add(new int[] { position, completeSize, total });
			}

			@Override
			public void getReceiverDataRefrash() {
			}

			@Override
			public void getReceiverDataSpeed(int position, String speed) {
			}
		});
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/** Queues episodes 1, 2, ... of video 7, one for each address, the way the detail page's download button does. */
	private void queue(String... urls) {
		VideoDetailInfo video = new VideoDetailInfo();
		video.id = "7";
		video.classId = "T";
		video.title = "Seven";
		Intent start = new Intent(app, ObvivexDownLoadSaveService.class);
		start.putExtra("videoInfo", video);
		start.putExtra("list", new ArrayList<VideoDetailResourceInfo>());
		ObvivexDownLoadSaveService save = Robolectric.buildService(ObvivexDownLoadSaveService.class, start)
				.create().startCommand(0, 1).get();
		Intent command = null;
		for (int i = 0; i < urls.length; i++) {
			VideoDetailResourceInfo episode = new VideoDetailResourceInfo();
			episode.id = String.valueOf(i + 1);
			episode.deTitle = episode.id;
			save.checkDownUrl(urls[i], episode);
			command = awaitStartedService();
		}
		assertEquals("refresh", command.getStringExtra("id"));
		downloads = Robolectric.buildService(ObvivexDownLoadService.class, command).create().startCommand(0, 1).get();
	}

	private Intent awaitStartedService() {
		Intent[] found = new Intent[1];
		await(() -> {
			Intent i = shadowOf(app).getNextStartedService();
			if (i != null && ObvivexDownLoadService.class.getName().equals(i.getComponent().getClassName())) {
				found[0] = i;
			}
			return found[0] != null;
		});
		return found[0];
	}

	/** Sends a list command as the downloading screen does and hands it to the running service. */
	private void command(String status) {
		BroadcastSender.startSeriver(app, "id", "0", "statu", status);
		downloads.onStartCommand(awaitStartedService(), 0, 2);
	}

	private static void await(Callable<Boolean> condition) {
		long end = System.currentTimeMillis() + 20000;
		try {
			while (!condition.call()) {
				assertTrue("timed out", System.currentTimeMillis() < end);
				shadowOf(Looper.getMainLooper()).idle();
				Thread.sleep(50);
			}
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	private boolean finished() {
		return DownloadVideoDao.getIntance(app).queryDownLoadData("true").size() == 1;
	}

	@Test
	public void anM3u8PlaylistEndsAsALocalPlaylistAndItsSegments() throws Exception {
		byte[][] segments = new byte[3][];
		StringBuilder playlist = new StringBuilder("#EXTM3U\n#EXT-X-TARGETDURATION:10\n");
		for (int i = 0; i < 3; i++) {
			segments[i] = ("segment " + i + " ").repeat(500).getBytes(StandardCharsets.UTF_8);
			server.put("/v/seg" + i + ".ts", segments[i], "video/mp2t");
			playlist.append("#EXTINF:10,\nseg").append(i).append(".ts\n");
		}
		playlist.append("#EXT-X-ENDLIST\n");
		String url = base + "/v/list.m3u8";
		server.put("/v/list.m3u8", playlist.toString().getBytes(StandardCharsets.UTF_8),
				"application/vnd.apple.mpegurl");

		queue(url);
		await(this::finished);
		await(() -> !progress.isEmpty() && progress.get(progress.size() - 1)[1] == 100);

		DownloadInfo row = DownloadVideoDao.getIntance(app).queryDownLoadData("true").get(0);
		assertEquals("M3U8", row.videoType);
		File folder = new File(AppPreferences.path + "7T1");
		File local = new File(folder, row.filename);
		List<String> lines = Files.readAllLines(local.toPath());
		assertEquals("#EXT-X-ENDLIST", lines.get(lines.size() - 1));
		for (int i = 0; i < 3; i++) {
			String name = FileUtils.md5(base + "/v/seg" + i + ".ts");
			assertTrue(lines.contains(name));
			assertArrayEquals(segments[i], Files.readAllBytes(new File(folder, name).toPath()));
		}
		assertEquals(100, progress.get(progress.size() - 1)[2]);
	}

	@Test
	public void anMp4InterruptedAndResumedEndsByteEqual() throws Exception {
		byte[] movie = new byte[300000];
		new Random(7).nextBytes(movie);
		String url = base + "/v/movie.mp4";
		server.put("/v/movie.mp4", movie, "video/mp4");
		server.holdRangedAnswerAfter(100000);

		queue(url);
		await(() -> server.awaitHeld(0));
		command("3");
		server.release();
		// the range thread stops at its next read; its stored position then stays put
		int[] last = { -1 };
		await(() -> {
			int done = Mp4DownloadDao.getIntance(app).getInfos("7T1").get(0).getCompeleteSize();
			Thread.sleep(500);
			boolean still = done > 0 && done == last[0];
			last[0] = done;
			return still;
		});
		assertTrue(last[0] < movie.length);
		assertTrue(!finished());

		command("0");
		await(this::finished);

		File file = new File(AppPreferences.path + "7T1", FileUtils.md5(url + "7T1" + "android"));
		assertNotNull(file);
		assertArrayEquals(movie, Files.readAllBytes(file.toPath()));
	}

	/** Episode 1 is paused part way; episode 2 then downloads to its end, and episode 1 keeps its stored position. */
	@Test
	public void aFinishedEpisodeLeavesThePausedOnesResumePoint() throws Exception {
		byte[] movie = new byte[300000];
		new Random(11).nextBytes(movie);
		server.put("/v/one.mp4", movie, "video/mp4");
		server.put("/v/two.mp4", new byte[50000], "video/mp4");
		server.holdRangedAnswerAfter(100000);

		queue(base + "/v/one.mp4", base + "/v/two.mp4");
		await(() -> server.awaitHeld(0));
		command("3");
		server.release();
		await(this::finished);
		assertEquals("2", DownloadVideoDao.getIntance(app).queryDownLoadData("true").get(0).subTitleId);
		await(() -> {
			List<ThreadInfo> kept = Mp4DownloadDao.getIntance(app).getInfos("7T1");
			assertEquals(1, kept.size());
			return kept.get(0).getCompeleteSize() > 0;
		});
		// the stores are the app's, shared by this class's tests, which each expect only their own rows
		DownloadVideoDao.getIntance(app).clearAllData();
		Mp4DownloadDao.getIntance(app).clearAllMP4Data();
	}

	/** With the app itself, whose image loader the rows' posters need. */
	@Test
	@Config(application = TestObvivexTVApp.class)
	public void theDownloadingTabListsTheItemInProgressWithItsProgress() throws Exception {
		byte[] movie = new byte[300000];
		new Random(9).nextBytes(movie);
		server.put("/v/held.mp4", movie, "video/mp4");
		server.holdRangedAnswerAfter(100000);
		queue(base + "/v/held.mp4");
		await(() -> server.awaitHeld(0));

		SetDownLoadActivity screen = Robolectric.buildActivity(SetDownLoadActivity.class, new Intent()).setup().get();
		screen.findViewById(R.id.downLoadinglayout).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		ListView rows = screen.findViewById(R.id.downLoadingList);
		await(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1);
		assertEquals("Seven", ((DownloadInfo) rows.getAdapter().getItem(0)).title);
		await(() -> ((ProgressBar) rows.getAdapter().getView(0, null, rows).findViewById(R.id.downLoadingProgressBar)).getProgress() > 0);
		server.release();
	}

	/** A full disk marks every listed item stopped and starts none of them again. */
	@Test
	public void aFullDiskStopsTheListInsteadOfRestartingIt() throws Exception {
		ObvivexDownLoadService service = Robolectric.buildService(ObvivexDownLoadService.class).create().get();
		Map<String, ObvivexDownLoadManager> managers = new HashMap<String, ObvivexDownLoadManager>();
		for (String id : new String[] { "7", "8" }) {
			DownloadInfo item = new DownloadInfo();
			item.videoId = id;
			item.classId = "T";
			item.subTitleId = "1";
			item.videoType = "MP4";
			item.urlString = base + "/v/" + id + ".mp4";
			server.put("/v/" + id + ".mp4", new byte[1000], "video/mp4");
			service.downloadList.add(item);
		}
		new DownloadStateListener(new DownloadTask(service, app, managers, 0, service.downloadList.get(0))).downSdcardLow();
		Thread.sleep(1000);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("4", service.statusMap.get("8T1"));
		assertTrue(managers.isEmpty());
	}
}
