package com.obvivex.video.task;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.obvivex.video.asynctask.AddBehavioralTask;
import com.obvivex.video.entities.lib.ResponseStatus;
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

/** Collecting a video and the collect list the recommend tab shows (BehavioralHistoryTask). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CollectTasksTest {

	private Context context;

	@Before
	public void setUp() throws Exception {
		context = CoreBackend.start();
	}

	@After
	public void tearDown() {
		BackendServer.stop();
	}

	private ResponseStatus collect(String token, String videoId) throws Exception {
		AtomicReference<ResponseStatus> got = new AtomicReference<ResponseStatus>();
		AtomicBoolean done = new AtomicBoolean();
		new AddBehavioralTask(context, "{\"videoId\":\"" + videoId + "\",\"classId\":\"film\"}", token, "collect",
				status -> {
					got.set(status);
					done.set(true);
				}).execute("");
		return CoreBackend.await(got, done);
	}

	private VideoBasePageInfo collected(String token) throws Exception {
		AtomicReference<VideoBasePageInfo> got = new AtomicReference<VideoBasePageInfo>();
		AtomicBoolean done = new AtomicBoolean();
		new BehavioralHistoryTask(context, token, "1", "50", "collect", "all", 0L, (page, time) -> {
			got.set(page);
			done.set(true);
		}).execute("");
		return CoreBackend.await(got, done);
	}

	@Test
	public void collectedVideosAreListedNewestFirst() throws Exception {
		String token = CoreBackend.signIn(context, "demo", "123456").token;
		assertEquals("SCC_002", collect(token, "102").getCode());
		assertEquals("SCC_002", collect(token, "107").getCode());
		VideoBasePageInfo page = collected(token);
		assertEquals(2, page.getVideoBaseInfo().size());
		assertEquals("雪国往事", page.getVideoBaseInfo().get(0).title);
		assertEquals("102", page.getVideoBaseInfo().get(1).id);
	}

	@Test
	public void othersSeeNoneOfIt() throws Exception {
		String demo = CoreBackend.signIn(context, "demo", "123456").token;
		collect(demo, "105");
		String alice = CoreBackend.signIn(context, "alice", "alice2024").token;
		assertEquals(0, collected(alice).getVideoBaseInfo().size());
		assertEquals("1", collect("bad-token", "105").getCode());
	}
}
