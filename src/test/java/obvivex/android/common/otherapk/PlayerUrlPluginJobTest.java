package obvivex.android.common.otherapk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.core.BackendServer;

/**
 * The player-URL plugin path as the players call it: the plugin reads the source page, and the
 * lookup answers the caller with that page's play data, "loaded" and the caller's tag.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayerUrlPluginJobTest {

	@Test
	public void lookupAnswersTheSourcePagesPlayDataWithTheCallersTag() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		String page = "http://127.0.0.1:" + BackendServer.start(0) + "/news/play/n3";
		String playData;
		try (InputStream in = new URL(page).openStream()) {
			playData = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		final List<Object[]> answers = new ArrayList<Object[]>();
		new ApkLoader(app).loadingApkRunMethodNew(page, "", "0", "play", "html5", "req-7",
				new LoadCallback() {
					@Override
					public void end(String url, boolean state, String tip) {
						answers.add(new Object[] { url, state, tip });
					}
				});
		long deadline = System.currentTimeMillis() + 10000;
		while (answers.isEmpty() && System.currentTimeMillis() < deadline) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(1, answers.size());
		assertTrue(playData.contains("n3.mp4"));
		assertEquals(playData, answers.get(0)[0]);
		assertTrue((Boolean) answers.get(0)[1]);
		assertEquals("req-7", answers.get(0)[2]);
	}

	@Test
	public void liveLookupAnswersTheChannelsStreamsFromItsSourcePage() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		com.obvivex.video.task.CoreBackend.start();
		final List<String> sources = new ArrayList<String>();
		// the live player's channel (MyChannelsTask), whose second source the plug-in resolves
		new com.obvivex.video.asynctask.MyChannelsTask(app, "c5", page -> {
			for (Object item : com.alibaba.fastjson.JSON.parseArray(page.channelList.get(0).m3u8Json)) {
				sources.add(item.toString());
			}
		}).execute("");
		long deadline = System.currentTimeMillis() + 10000;
		while (sources.isEmpty() && System.currentTimeMillis() < deadline) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(2, sources.size());
		final List<Object[]> answers = new ArrayList<Object[]>();
		new ApkLoader(app).loadingApkRunOnlive(sources.get(1), "live-1", (url, state, tip) -> answers.add(new Object[] { url, state, tip }));
		deadline = System.currentTimeMillis() + 10000;
		while (answers.isEmpty() && System.currentTimeMillis() < deadline) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(1, answers.size());
		assertTrue((Boolean) answers.get(0)[1]);
		com.obvivex.video.entities.lib.VideoPlayUrl play = com.obvivex.video.util.lib.VideoUtil.setPlayUrl(
				com.obvivex.video.parse.PlayDataParser.parseLocalAPKLiveDataPlay((String) answers.get(0)[0]));
		assertTrue(play.getmLink().get(0).endsWith("/live/cctv5.m3u8"));
	}
}
