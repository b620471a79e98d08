package com.obvivex.video.task;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.obvivex.video.entities.TopicItem;
import com.obvivex.video.entities.TopicPageResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import backend.core.BackendServer;

/** A topic's page (the special-topic screen's VideoDetailTask) from the stand-in's topics. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TopicTasksTest {

	private Context context;

	@Before
	public void setUp() throws Exception {
		context = CoreBackend.start();
	}

	@After
	public void tearDown() {
		BackendServer.stop();
	}

	private TopicPageResult topics(String albumId) throws Exception {
		AtomicReference<TopicPageResult> got = new AtomicReference<TopicPageResult>();
		AtomicBoolean done = new AtomicBoolean();
		new VideoDetailTask(context, albumId, "1", "10", "all", page -> {
			got.set(page);
			done.set(true);
		}).execute("");
		return CoreBackend.await(got, done);
	}

	@Test
	public void topicComesWithItsVideos() throws Exception {
		TopicPageResult page = topics("t2");
		assertEquals(1, page.getTopicList().size());
		TopicItem topic = page.getTopicList().get(0);
		assertEquals("高分剧集", topic.title);
		assertEquals(3, topic.videoList.size());
		assertEquals("请回答1988", topic.videoList.get(1).title);
	}

	@Test
	public void withoutAnAlbumAllTopicsAreListed() throws Exception {
		assertEquals(3, topics("").getTopicList().size());
	}
}
