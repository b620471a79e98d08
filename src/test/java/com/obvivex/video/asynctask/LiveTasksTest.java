package com.obvivex.video.asynctask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.obvivex.video.common.ChannelEpg;
import com.obvivex.video.common.SearchApi;
import com.obvivex.video.entities.ResponseResult;
import com.obvivex.video.entities.lib.ChannelListPageInfo;
import com.obvivex.video.entities.lib.LiveProgramReserveInfo;
import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.task.CoreBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import backend.core.BackendServer;

/** The live tab: channels with their guides, and booking a programme. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LiveTasksTest {

	private Context context;

	@Before
	public void setUp() throws Exception {
		context = CoreBackend.start();
	}

	@After
	public void tearDown() {
		BackendServer.stop();
	}

	private ResponseStatus book(String openId, String start, String isReserve) throws Exception {
		AtomicReference<ResponseStatus> got = new AtomicReference<ResponseStatus>();
		AtomicBoolean done = new AtomicBoolean();
		new BookingBehaviorTask(context, start, "2026-12-14 22:00", "综合频道", "cctv1", "", isReserve, openId, "c1",
				"焦点访谈", status -> {
					got.set(status);
					done.set(true);
				}).execute("");
		return CoreBackend.await(got, done);
	}

	private List<LiveProgramReserveInfo> bookings(String openId) throws Exception {
		AtomicReference<List<LiveProgramReserveInfo>> got = new AtomicReference<List<LiveProgramReserveInfo>>();
		AtomicBoolean done = new AtomicBoolean();
		new BookingBehaviorTask2(context, openId, list -> {
			got.set(list);
			done.set(true);
		}).execute("");
		return CoreBackend.await(got, done);
	}

	@Test
	public void channelsComeGroupedWithTheirGuides() throws Exception {
		AtomicReference<ChannelListPageInfo> got = new AtomicReference<ChannelListPageInfo>();
		AtomicBoolean done = new AtomicBoolean();
		new ChannelClassifyEpgTask(context, "28,34", 0L, (page, time) -> {
			got.set(page);
			done.set(true);
		}).execute("");
		ChannelListPageInfo page = CoreBackend.await(got, done);
		assertEquals(2, page.parentChannelList.size());
		assertEquals("综合频道", page.parentChannelList.get(0).childChannelList.get(0).zh_name);
		assertEquals(4, page.parentChannelList.get(0).childChannelList.get(0).epgsList.size());
	}

	@Test
	public void bookedProgrammeIsListedUntilCancelled() throws Exception {
		assertEquals("200", book("u7", "2026-12-14 21:00", "1").getCode());
		List<LiveProgramReserveInfo> list = bookings("u7");
		assertEquals(1, list.size());
		assertEquals("焦点访谈", list.get(0).getProgramName());
		assertEquals("200", book("u7", "2026-12-14 21:00", "0").getCode());
		assertTrue(bookings("u7").isEmpty());
	}

	@Test
	public void guideSearchFindsChannelsByProgramme() throws Exception {
		ResponseResult result = SearchApi.getSearchChannleResultsList4Response(1, 200, "奔跑吧");
		assertEquals(1, result.dataList.size());
		ChannelEpg hit = (ChannelEpg) result.dataList.get(0);
		assertEquals("东方卫视", hit.getChannel().getZh_name());
		assertEquals(1, hit.getEpgList().size());
		assertTrue(SearchApi.getSearchChannleResultsList4Response(1, 200, "无此节目").dataList.isEmpty());
	}
}
