package com.obvivex.video.activity.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.ListView;

import com.obvivex.video.activity.Screens;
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

import java.util.concurrent.ThreadPoolExecutor;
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
		VideoDetailActivity detail = openSeriesDetail();
		assertEquals("大江大河", detail.videoDetailInfo.title);
		assertEquals("other1", detail.episodesFragment.resourceInfoList.get(0).key_en);
		ListView comments = (ListView) detail.findViewById(ViewIds.videoDetailsList);
		Screens.until(() -> comments.getAdapter() != null && comments.getAdapter().getCount() == 1);

		assertFalse(detail.collectPressed);
		detail.collectionButton.performClick();
		Screens.until(() -> detail.collectPressed);
	}

	/** The series 大江大河, found by search, on its detail screen with its 8 episodes listed. */
	private static VideoDetailActivity openSeriesDetail() throws Exception {
		AtomicReference<VideoBasePageInfo> found = new AtomicReference<VideoBasePageInfo>();
		AtomicBoolean done = new AtomicBoolean();
		new SearchTask(RuntimeEnvironment.getApplication(), 1, 10, "all", "大江大河", 1L, (page, id) -> {
			found.set(page);
			done.set(true);
		}).execute("");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class);
		intent.putExtra("videoinfo", CoreBackend.await(found, done).getVideoBaseInfo().get(0));
		VideoDetailActivity detail = Screens.start(VideoDetailActivity.class, intent);
		Screens.until(() -> detail.episodesFragment != null && detail.episodesFragment.episodesInfoList.size() == 8);
		return detail;
	}

	/** A sign-in the server no longer knows: its refusal of collect and recommend is not shown as done. */
	@Test
	public void refusedCollectAndRecommendAreNotShownAsDone() throws Exception {
		Context context = CoreBackend.start();
		AppPreferences.setSharedPreferences(context, "token", "expired-token");
		VideoDetailActivity detail = openSeriesDetail();

		ThreadPoolExecutor tasks = (ThreadPoolExecutor) AppPreferences.FULL_TASK_EXECUTOR;
		ThreadPoolExecutor asyncTasks = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
		Screens.until(() -> idle(tasks) && idle(asyncTasks));
		long before = tasks.getCompletedTaskCount() + asyncTasks.getCompletedTaskCount();
		detail.collectionButton.performClick();
		detail.recButton.performClick();
		Screens.until(() -> tasks.getCompletedTaskCount() + asyncTasks.getCompletedTaskCount() >= before + 2
				&& idle(tasks) && idle(asyncTasks));
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(detail.collectPressed);
		assertFalse(detail.recPressed);
		assertNotEquals("推荐成功", Screens.toast());
		assertNotEquals("收藏成功", Screens.toast());
	}

	private static boolean idle(ThreadPoolExecutor pool) {
		return pool.getActiveCount() == 0 && pool.getQueue().isEmpty();
	}
}
