package com.obvivex.video.activity.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import com.obvivex.video.activity.Screens;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.resources.ViewIds;
import com.obvivex.video.task.CoreBackend;
import com.obvivex.video.task.SearchTask;
import com.obvivex.video.util.lib.AppPreferences;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import backend.core.BackendServer;

/**
 * Job 1: the detail page of a stand-in series, opened as a poster opens it, lists its sources, its
 * episodes and its comment, and collects it for the signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailJobTest {

	@AfterClass
	public static void tearDown() {
		BackendServer.stop();
	}

	@Test
	public void seriesDetailListsSourcesEpisodesCommentsAndCollects() throws Exception {
		Context context = CoreBackend.start();
		AppPreferences.setSharedPreferences(context, "token", CoreBackend.signIn(context, "demo", "123456").token);
		AtomicReference<VideoBasePageInfo> found = new AtomicReference<VideoBasePageInfo>();
		AtomicBoolean done = new AtomicBoolean();
		new SearchTask(RuntimeEnvironment.getApplication(), 1, 10, "all", "大江大河", 1L, (page, id) -> {
			found.set(page);
			done.set(true);
		}).execute("");
		VideoBaseInfo video = CoreBackend.await(found, done).getVideoBaseInfo().get(0);

		Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class);
		intent.putExtra("videoinfo", video);
		VideoDetailActivity detail = Screens.start(VideoDetailActivity.class, intent);
		Screens.until(() -> detail.episodesFragment != null && detail.episodesFragment.episodesInfoList.size() == 8);
		assertEquals("大江大河", detail.videoDetailInfo.title);
		assertEquals("other1", detail.episodesFragment.resourceInfoList.get(0).key_en);
		ListView comments = (ListView) detail.findViewById(ViewIds.videoDetailsList);
		Screens.until(() -> comments.getAdapter() != null && comments.getAdapter().getCount() == 1);

		assertFalse(detail.collectPressed);
		detail.collectionButton.performClick();
		Screens.until(() -> detail.collectPressed);
	}
}
