package com.obvivex.video.task;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.obvivex.video.entities.lib.HomeSection;
import com.obvivex.video.entities.lib.VideoBasePageInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import backend.core.BackendServer;

/** The recommend tab's page: its sections (ContentAllTask) and its banner (PosterLoadTask). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RecommendTasksTest {

	private Context context;

	@Before
	public void setUp() throws Exception {
		context = CoreBackend.start();
	}

	@After
	public void tearDown() {
		BackendServer.stop();
	}

	/** The page of sections that ContentAllTask loads. */
	private VideoBasePageInfo sections() throws Exception {
		AtomicReference<VideoBasePageInfo> got = new AtomicReference<VideoBasePageInfo>();
		AtomicBoolean done = new AtomicBoolean();
		new ContentAllTask(context, page -> {
			got.set(page);
			done.set(true);
		}).execute("");
		return CoreBackend.await(got, done);
	}

	@Test
	public void sectionsHoldEachColumnsMostPlayed() throws Exception {
		VideoBasePageInfo page = sections();
		assertEquals(8, page.getVideoBase().size());
		HomeSection films = page.getVideoBase().get(1);
		assertEquals("电影", films.getName_zh());
		assertEquals(6, films.getVideoBaseInfo().size());
		assertEquals("欢乐喜事", films.getVideoBaseInfo().get(0).title);
	}

	@Test
	public void newsSectionHoldsEachNewsItemOnce() throws Exception {
		VideoBasePageInfo page = sections();
		HomeSection news = page.getVideoBase().get(0);
		assertEquals("news", news.getName());
		assertEquals(3, news.getHotVideoInfo().size());
		assertEquals("晚间新闻", news.getHotVideoInfo().get(2).title);
	}

	@Test
	public void bannerShowsTheBestRated() throws Exception {
		AtomicReference<VideoBasePageInfo> got = new AtomicReference<VideoBasePageInfo>();
		AtomicBoolean done = new AtomicBoolean();
		new PosterLoadTask(context, page -> {
			got.set(page);
			done.set(true);
		}).execute("");
		VideoBasePageInfo page = CoreBackend.await(got, done);
		assertEquals(5, page.getPosterVideoInfos().size());
		assertEquals("地球脉动", page.getPosterVideoInfos().get(0).title);
	}
}
