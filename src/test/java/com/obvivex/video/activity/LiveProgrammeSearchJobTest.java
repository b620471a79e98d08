package com.obvivex.video.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.ListView;

import com.obvivex.video.R;
import com.obvivex.video.common.ChannelEpg;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;


/** A programme search on the live guide opens the results with the channels that air it. */
public class LiveProgrammeSearchJobTest extends BackendJob {

	private static SearchVideoOnLiveActivity search(String word) {
		SearchVideoOnLiveActivity search = Screens.start(SearchVideoOnLiveActivity.class, new Intent());
		search.inputEdit.setText(word);
		search.findViewById(R.id.homeLiveSearchBtn).performClick();
		return search;
	}

	@Test
	@SuppressWarnings("unchecked")
	public void programmeIsFoundOnItsChannel() throws Exception {
		SearchVideoOnLiveActivity search = search("焦点访谈");
		Intent[] results = new Intent[1];
		Screens.until(() -> (results[0] = org.robolectric.Shadows.shadowOf(search).getNextStartedActivity()) != null);
		assertEquals(SearchVideoOnLiveResultProgrameActivity.class.getName(), results[0].getComponent().getClassName());
		ArrayList<ChannelEpg> channels = (ArrayList<ChannelEpg>) results[0].getSerializableExtra("list");
		assertEquals(1, channels.size());
		assertEquals("综合频道", channels.get(0).getChannel().getZh_name());

		// the results screen files the channel under today's tab
		SearchVideoOnLiveResultProgrameActivity screen = Screens.start(SearchVideoOnLiveResultProgrameActivity.class, results[0]);
		assertEquals(1, screen.day0Programs.size());
		assertEquals("焦点访谈", screen.day0Programs.get(0).getEpgList().get(0).getPlayTitle());
	}

	@Test
	public void turnedResultsScreenShowsTodaysChannelOnce() throws Exception {
		SearchVideoOnLiveActivity search = search("焦点访谈");
		Intent[] results = new Intent[1];
		Screens.until(() -> (results[0] = org.robolectric.Shadows.shadowOf(search).getNextStartedActivity()) != null);
		ActivityController<SearchVideoOnLiveResultProgrameActivity> screen =
				Robolectric.buildActivity(SearchVideoOnLiveResultProgrameActivity.class, results[0]).setup();
		screen.get().findViewById(R.id.rl2).performClick();
		// the user turns the phone: the screen is made again, with today's tab selected
		screen.recreate();
		List<Fragment> shown = new ArrayList<Fragment>();
		for (Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
			if (f.isAdded() && !f.isHidden()) {
				shown.add(f);
			}
		}
		assertEquals(1, shown.size());
		assertEquals(1, ((ListView) shown.get(0).getView().findViewById(R.id.lv)).getAdapter().getCount());
	}

	@Test
	public void unknownProgrammeShowsNoData() throws Exception {
		search("没有这个节目");
		Screens.until(() -> "没有数据".equals(Screens.toast()));
	}
}
