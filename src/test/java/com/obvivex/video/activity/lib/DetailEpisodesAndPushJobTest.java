package com.obvivex.video.activity.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View.MeasureSpec;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obvivex.dlna.remote.RemoteDlnaControlActivity;
import com.obvivex.video.activity.PickedTvJob;
import com.obvivex.video.activity.Screens;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.resources.ViewIds;
import com.obvivex.video.task.CoreBackend;
import com.obvivex.video.task.SearchTask;
import com.obvivex.video.util.lib.AppPreferences;
import com.syvorix.HomePathDlna;
import com.syvorix.NetworkTv;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.teleal.cling.model.meta.Device;
import org.teleal.cling.support.model.TransportState;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;


/**
 * A series' detail page: its 剧集 tab lists the episodes; its push-to-TV button opens the device
 * list, and picking a TV there makes it the current device and opens the remote-control screen on
 * the series (its source and episodes), which pushes the episode's play address (the player-URL
 * plug-in reads it off the source's page) to the TV, and the TV plays it.
 */
public class DetailEpisodesAndPushJobTest extends PickedTvJob {
	@Test
	public void episodesTabListsTheEpisodesAndPushOpensTheRemoteOnThePickedTv() throws Exception {
		CoreBackend.start();
		tv = new NetworkTv("Study TV");
		service = HomePathDlna.start();
		Device found = tv.asFound();
		AppPreferences.dlnaDevice = null;
		Application app = RuntimeEnvironment.getApplication();
		AtomicReference<VideoBasePageInfo> page = new AtomicReference<VideoBasePageInfo>();
		AtomicBoolean done = new AtomicBoolean();
		new SearchTask(app, 1, 10, "all", "大江大河", 1L, (result, id) -> {
			page.set(result);
			done.set(true);
		}).execute("");
		VideoBaseInfo video = CoreBackend.await(page, done).getVideoBaseInfo().get(0);
		VideoDetailActivity detail = Screens.start(VideoDetailActivity.class,
				new Intent(app, VideoDetailActivity.class).putExtra("videoinfo", video));

		detail.findViewById(ViewIds.videoDetailsSeriesBtn).performClick();
		Screens.until(() -> detail.findViewById(ViewIds.videoSeriesGv) != null);
		GridView episodes = (GridView) detail.findViewById(ViewIds.videoSeriesGv);
		Screens.until(() -> episodes.getAdapter() != null && episodes.getAdapter().getCount() == 8);
		// the detail page's long column leaves the tab below the fold: the grid is laid out as when
		// the user has scrolled down to it
		episodes.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY));
		episodes.layout(0, 0, 480, 800);
		assertEquals(8, episodes.getChildCount());
		assertEquals(detail.episodesFragment.episodesInfoList.get(7).deTitle,
				((TextView) episodes.getChildAt(7).findViewById(ViewIds.videoDetailItemName)).getText().toString());

		detail.findViewById(ViewIds.image_videodetail_push).performClick();
		Screens.until(() -> detail.downloadCache != null && detail.downloadCache.isShowing());
		ListView devices = (ListView) detail.downloadCache.findViewById(ViewIds.localDeviceLst);
		Screens.until(() -> devices.getAdapter() != null && indexOf(devices, found) >= 0);
		int row = indexOf(devices, found);
		devices.performItemClick(null, row, row);

		AtomicReference<Intent> opened = new AtomicReference<Intent>();
		Screens.until(() -> opened.updateAndGet(i -> i != null ? i : shadowOf(app).getNextStartedActivity()) != null);
		assertEquals(RemoteDlnaControlActivity.class.getName(), opened.get().getComponent().getClassName());
		assertEquals(found, AppPreferences.dlnaDevice);
		RemoteDlnaControlActivity remote = Screens.start(RemoteDlnaControlActivity.class, opened.get());
		TextView source = (TextView) remote.findViewById(ViewIds.remote_source_btn);
		Screens.until(() -> "本站".equals(source.getText().toString()));
		Screens.until(() -> tv.state == TransportState.PLAYING);
		assertTrue(tv.uri, tv.uri.startsWith("http://127.0.0.1:") && tv.uri.endsWith(".mp4"));
		remote.findViewById(ViewIds.remote_iv_epsodis).performClick();
		PopupWindow shown = shadowOf(app).getLatestPopupWindow();
		GridView remoteEpisodes = (GridView) shown.getContentView().findViewById(ViewIds.remote_episodesplay_listview);
		Screens.until(() -> remoteEpisodes.getAdapter() != null && remoteEpisodes.getAdapter().getCount() == 8);
	}

	private static int indexOf(ListView list, Device device) {
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (device.equals(list.getAdapter().getItem(i))) {
				return i;
			}
		}
		return -1;
	}
}
