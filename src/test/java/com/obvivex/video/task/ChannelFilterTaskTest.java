package com.obvivex.video.task;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.obvivex.video.entities.ClassificationPage;
import com.obvivex.video.entities.FilterCategory;
import com.obvivex.video.entities.FilterItem;
import com.obvivex.video.entities.MenuItem2;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.util.ChannelData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import backend.core.BackendServer;

/** The classification tab: MenuTask's menu and a channel list through ChannelFilterTask. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChannelFilterTaskTest {

	private Context context;

	@Before
	public void setUp() throws Exception {
		context = CoreBackend.start();
	}

	@After
	public void tearDown() {
		BackendServer.stop();
	}

	private VideoBasePageInfo channel(String column, int page, int size, String type, String region) throws Exception {
		AtomicReference<VideoBasePageInfo> got = new AtomicReference<VideoBasePageInfo>();
		AtomicBoolean done = new AtomicBoolean();
		new ChannelFilterTask(context, column, String.valueOf(page), String.valueOf(size), "", type, "", region, 0L,
				(info, time) -> {
					got.set(info);
					done.set(true);
				}).execute("");
		return CoreBackend.await(got, done);
	}

	private static List<String> titles(VideoBasePageInfo page) {
		List<String> titles = new ArrayList<String>();
		for (VideoBaseInfo v : page.getVideoBaseInfo()) {
			titles.add(v.title);
		}
		return titles;
	}

	@Test
	public void menuFillsTheClassificationGroups() throws Exception {
		AtomicReference<ClassificationPage> got = new AtomicReference<ClassificationPage>();
		AtomicBoolean done = new AtomicBoolean();
		new MenuTask(context, page -> {
			got.set(page);
			done.set(true);
		}).execute("");
		ClassificationPage page = CoreBackend.await(got, done);
		assertEquals(3, page.getList().size());
		MenuItem2 chosen = page.getList().get(1);
		assertEquals("电影", chosen.getChildrenMenus().get(0).getName());
	}

	@Test
	public void filmsArePagedInDataOrder() throws Exception {
		VideoBasePageInfo first = channel("film", 1, 4, "", "");
		assertEquals("21", first.getTotalrecords());
		assertEquals("6", first.getTotalPage());
		assertEquals(4, first.getVideoBaseInfo().size());
		VideoBasePageInfo last = channel("film", 3, 4, "", "");
		assertEquals(4, last.getVideoBaseInfo().size());
		assertEquals("夏日友晴", last.getVideoBaseInfo().get(1).title);
	}

	@Test
	public void filtersNarrowTheList() throws Exception {
		assertEquals(List.of("长河落日", "深海行动", "边境追击"), titles(channel("film", 1, 20, "动作", "内地")));
		assertEquals(0, channel("tv", 1, 20, "动作", "").getVideoBaseInfo().size());
	}

	@Test
	public void columnFiltersComeFromTheVideos() throws Exception {
		AtomicReference<Boolean> got = new AtomicReference<Boolean>();
		AtomicBoolean done = new AtomicBoolean();
		new ChannelCategoryTask(context, loaded -> {
			got.set(loaded);
			done.set(true);
		}).execute("");
		assertEquals(Boolean.TRUE, CoreBackend.await(got, done));
		FilterCategory tv = ChannelData.channelColumns.get(1);
		assertEquals("tv", tv.name);
		FilterItem regions = tv.categorys.get(2);
		assertEquals("region", regions.filed);
		assertEquals(List.of("全部", "内地", "美国", "韩国", "香港"), List.of(regions.valuesArray));
	}
}
