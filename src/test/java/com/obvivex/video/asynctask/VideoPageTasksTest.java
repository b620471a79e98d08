package com.obvivex.video.asynctask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.obvivex.video.entities.lib.CommentInfo;
import com.obvivex.video.entities.lib.CommentPageInfo;
import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.entities.lib.StarInfo;
import com.obvivex.video.entities.lib.VideoDetailInfo;
import com.obvivex.video.entities.lib.VideoDetailResourcePageInfo;
import com.obvivex.video.task.CoreBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import backend.core.BackendServer;

/** A video's page: its detail, its episodes and its comments, through the app's tasks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VideoPageTasksTest {

	private Context context;

	@Before
	public void setUp() throws Exception {
		context = CoreBackend.start();
	}

	@After
	public void tearDown() {
		BackendServer.stop();
	}

	private VideoDetailInfo detail(String id) throws Exception {
		AtomicReference<VideoDetailInfo> got = new AtomicReference<VideoDetailInfo>();
		AtomicBoolean done = new AtomicBoolean();
		new GetVideoDetailTask(context, "film", id, info -> {
			got.set(info);
			done.set(true);
		}).execute("");
		return CoreBackend.await(got, done);
	}

	private CommentPageInfo comments(String videoId) throws Exception {
		AtomicReference<CommentPageInfo> got = new AtomicReference<CommentPageInfo>();
		AtomicBoolean done = new AtomicBoolean();
		new CommentTask(context, "1", "10", "0", videoId, "film", page -> {
			got.set(page);
			done.set(true);
		}).execute("");
		return CoreBackend.await(got, done);
	}

	private ResponseStatus addComment(String videoId, String content, String token) throws Exception {
		AtomicReference<ResponseStatus> got = new AtomicReference<ResponseStatus>();
		AtomicBoolean done = new AtomicBoolean();
		new AddCommentTask(context, videoId, "film", content, token, status -> {
			got.set(status);
			done.set(true);
		}).execute("");
		return CoreBackend.await(got, done);
	}

	@Test
	public void detailComesFromTheVideoData() throws Exception {
		VideoDetailInfo info = detail("103");
		assertEquals("深海行动", info.title);
		assertEquals("林超", info.director);
	}

	@Test
	public void unknownVideoHasNoDetail() throws Exception {
		assertNull(detail("v999"));
	}

	@Test
	public void episodesArePaged() throws Exception {
		AtomicReference<VideoDetailResourcePageInfo> got = new AtomicReference<VideoDetailResourcePageInfo>();
		AtomicBoolean done = new AtomicBoolean();
		new VideoDetailTask(context, "tv", "201", "2", "3", "other1", "page", page -> {
			got.set(page);
			done.set(true);
		}).execute("");
		VideoDetailResourcePageInfo page = CoreBackend.await(got, done);
		assertEquals(3, page.videoDetailResourceInfo.size());
		assertEquals("4", page.videoDetailResourceInfo.get(0).deTitle);
	}

	@Test
	public void signedInCommentIsListedFirst() throws Exception {
		String token = CoreBackend.signIn(context, "alice", "alice2024").token;
		assertEquals("SCC_002", addComment("101", "第二遍看还是哭了", token).getCode());
		CommentPageInfo page = comments("101");
		CommentInfo first = page.commentList.get(0);
		assertEquals("第二遍看还是哭了", first.content);
		assertEquals("爱丽丝", first.user_nick);
		assertEquals("3", page.totalrecords);
	}

	@Test
	public void commentWithoutSignInIsRefused() throws Exception {
		assertEquals("1", addComment("101", "匿名评论", "no-such-token").getCode());
		assertTrue(comments("101").commentList.size() >= 2);
		for (CommentInfo c : comments("101").commentList) {
			assertTrue(!"匿名评论".equals(c.content));
		}
	}

	@Test
	public void starProfileComesByName() throws Exception {
		AtomicReference<StarInfo> got = new AtomicReference<StarInfo>();
		AtomicBoolean done = new AtomicBoolean();
		new StarDetailsTask(context, "雷佳音", star -> {
			got.set(star);
			done.set(true);
		}).execute("");
		StarInfo star = CoreBackend.await(got, done);
		assertEquals(1, star.starDetailInfos.size());
		assertEquals("1983-08-29", star.starDetailInfos.get(0).getBirthday());
	}
}
