package com.obvivex.video.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.obvivex.video.entities.lib.VideoBaseInfo;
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

/** Keyword search as the home search box runs it: SearchTask against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SearchTaskTest {

	private Context context;

	@Before
	public void setUp() throws Exception {
		context = CoreBackend.start();
	}

	@After
	public void tearDown() {
		BackendServer.stop();
	}

	private VideoBasePageInfo search(String column, String key) throws Exception {
		AtomicReference<VideoBasePageInfo> page = new AtomicReference<VideoBasePageInfo>();
		AtomicBoolean done = new AtomicBoolean();
		new SearchTask(context, 1, 10, column, key, 0L, (info, time) -> {
			page.set(info);
			done.set(true);
		}).execute("");
		return CoreBackend.await(page, done);
	}

	@Test
	public void keywordFindsItsVideos() throws Exception {
		VideoBasePageInfo page = search("all", "林超");
		assertEquals("2", page.getTotalrecords());
		for (VideoBaseInfo v : page.getVideoBaseInfo()) {
			assertTrue(v.title, v.director.contains("林超"));
		}
		assertEquals(2, page.getVideoBaseInfo().size());
	}

	@Test
	public void columnNarrowsTheSearch() throws Exception {
		assertEquals(1, search("tv", "长").getVideoBaseInfo().size());
	}

	@Test
	public void unknownKeywordFindsNothing() throws Exception {
		VideoBasePageInfo page = search("all", "没有这部片子");
		assertEquals(0, page.getVideoBaseInfo().size());
		assertEquals("0", page.getTotalrecords());
	}

	@Test
	public void serverDownGivesNoPage() throws Exception {
		BackendServer.stop();
		System.setProperty("obvivex.server", "http://127.0.0.1:1");
		try {
			assertNull(search("all", "林超"));
		} finally {
			System.clearProperty("obvivex.server");
		}
	}
}
