package com.obvivex.video.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obvivex.video.R;
import com.obvivex.video.common.ChannelEpg;
import com.obvivex.video.task.CoreBackend;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.core.BackendServer;

/** Job 6: a programme searched on the live search screen opens the day tabs with its channel. */
@RunWith(RobolectricTestRunner.class)
public class LiveProgrammeSearchJobTest {

	@Before
	public void setUp() throws Exception {
		CoreBackend.start();
	}

	@AfterClass
	public static void tearDown() {
		BackendServer.stop();
	}

	@Test
	public void programmeFoundOpensTheDayTabsWithItsChannel() throws Exception {
		SearchVideoOnLiveActivity search = Screens.start(SearchVideoOnLiveActivity.class, new Intent());
		search.inputEdit.setText("焦点访谈");
		search.findViewById(R.id.homeLiveSearchBtn).performClick();
		Screens.until(() -> shadowOf(search).peekNextStartedActivity() != null);
		SearchVideoOnLiveResultProgrameActivity days = Screens.start(SearchVideoOnLiveResultProgrameActivity.class,
				Screens.started(search, SearchVideoOnLiveResultProgrameActivity.class));
		assertFalse(days.programs.isEmpty());
		ChannelEpg found = days.programs.get(0);
		assertEquals("综合频道", found.getChannel().getZh_name());
		boolean listed = false;
		for (int i = 0; i < found.getEpgList().size(); i++) {
			listed |= "焦点访谈".equals(found.getEpgList().get(i).getPlayTitle());
		}
		assertTrue(listed);
	}
}
