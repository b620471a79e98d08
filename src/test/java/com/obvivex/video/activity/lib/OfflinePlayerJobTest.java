package com.obvivex.video.activity.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Bundle;
import android.widget.Button;

import com.download.kanke.bean.DownloadInfo;
import com.download.kanke.database.DownloadVideoDao;
import com.obvivex.playvideolib.PlayVideoMainActivity;
import com.obvivex.video.activity.Screens;
import com.obvivex.video.resources.ViewIds;
import com.obvivex.video.util.lib.AppManager;
import com.obvivex.video.util.lib.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Job 6: a downloaded episode, opened as the finished-downloads list opens it, plays from its file;
 * at its end the player goes on to the next downloaded episode; back opens the player menu.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflinePlayerJobTest {

	@Test
	public void downloadedEpisodePlaysThenTheNextStarts() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Players.onWifi(context);
		List<DataSource> asked = Players.anyStream();
		File dir = Files.createTempDirectory("movies").toFile();
		AppPreferences.setSharedPreferences(context, "movie_path", dir.getAbsolutePath() + File.separator);
		DownloadVideoDao downloads = DownloadVideoDao.getIntance(context);
		for (int i = 1; i <= 2; i++) {
			File file = new File(dir, "v201Tv201-" + i + File.separator + i + ".mp4");
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), new byte[] { 0, 0, 0, 24 });
			downloads.InsertDownVideoInfoData("v201", "T", "大江大河", "obvivex", String.valueOf(i), "v201-" + i, "0", "",
					i + ".mp4", "media/v201/" + i + ".mp4", "true", "tv");
		}

		// the intent the finished-downloads list builds for its first row (DownloadItemClickListener)
		ArrayList<DownloadInfo> rows = downloads.queryALLData();
		DownloadInfo first = rows.get(0);
		String url = dir.getAbsolutePath() + File.separator + first.videoId + first.classId + first.subTitleId + File.separator
				+ downloads.getUpdateFileName(first.videoId, first.classId, first.subTitleId, first.source);
		Intent intent = new Intent(context, PlayVideoActivity_Local.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("playlist", rows);
		intent.putExtras(bundle);
		intent.putExtra("position", 0);
		intent.putExtra("url", url);
		intent.putExtra("downloadinfo", first);
		PlayVideoActivity_Local player = Screens.start(PlayVideoActivity_Local.class, intent);
		Players.showSurface(player.vlc_videoview);
		Screens.until(() -> player.vlc_videoview.isPlaying());
		assertEquals(DataSource.toDataSource(new File(dir, "v201Tv201-1/1.mp4").getAbsolutePath()), asked.get(asked.size() - 1));

		// to 7 s before the end; the player's once-a-second progress tick then moves on
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(53));
		long end = System.currentTimeMillis() + 10000;
		while (shadowOf(player).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		Intent next = Screens.started(player, PlayVideoActivity_Local.class);
		assertEquals(new File(dir, "v201Tv201-2/2.mp4").getAbsolutePath(), next.getStringExtra("url"));

		// back leaves the player for the player menu, with its five ways to play
		player.findViewById(ViewIds.videoBackBtn).performClick();
		PlayVideoMainActivity menu = Screens.start(PlayVideoMainActivity.class, Screens.started(player, PlayVideoMainActivity.class));
		assertEquals("离线", ((Button) menu.findViewById(ViewIds.lixian)).getText().toString());
	}

	@Test
	public void theMenusOfflinePlayPlaysOnToItsLastSeconds() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Players.onWifi(context);
		Players.anyStream();
		PlayVideoMainActivity menu = Screens.start(PlayVideoMainActivity.class, new Intent(context, PlayVideoMainActivity.class));
		try {
			menu.findViewById(ViewIds.lixian).performClick();
			// the player menu's offline play opens one stream, with no playlist
			PlayVideoActivity_Local player = Screens.start(PlayVideoActivity_Local.class, Screens.started(menu, PlayVideoActivity_Local.class));
			Players.showSurface(player.vlc_videoview);
			Screens.until(() -> player.vlc_videoview.isPlaying());

			// to 7 s before the end, where the once-a-second progress tick looks for a next episode
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(53));
			long end = System.currentTimeMillis() + 3000;
			while (System.currentTimeMillis() < end) {
				shadowOf(Looper.getMainLooper()).idle();
				Thread.sleep(20);
			}
			assertTrue(player.vlc_videoview.isPlaying());
		} finally {
			// the menu closes, as back from it does
			AppManager.getAppManager().finishActivity(menu);
		}
	}
}
