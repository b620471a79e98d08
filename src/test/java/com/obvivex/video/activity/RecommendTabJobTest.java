package com.obvivex.video.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.obvivex.video.R;
import com.obvivex.video.util.lib.AppPreferences;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;


/** The home screen opens on the recommend tab with the stand-in's posters and groups; a group's header opens that group's list. */
public class RecommendTabJobTest extends BackendJob {

	/** The position of the group with that title, or -1. */
	public static int group(ExpandableListView groups, String title) {
		ExpandableListAdapter adapter = groups.getExpandableListAdapter();
		for (int i = 0; adapter != null && i < adapter.getGroupCount(); i++) {
			if (title.equals(String.valueOf(adapter.getGroup(i)))) {
				return i;
			}
		}
		return -1;
	}

	@Test
	public void groupHeaderOpensItsList() throws Exception {
		// the genres a new user picks in the guide
		AppPreferences.setSharedPreferences(RuntimeEnvironment.getApplication(), "colorlist", "剧情,动作");
		HomeActivity home = Screens.start(HomeActivity.class, new Intent());
		ExpandableListView groups = home.findViewById(R.id.recExpandGv);
		android.widget.AdapterView<?> posters = home.findViewById(R.id.viewFlow);
		Screens.until(() -> group(groups, "电视剧") >= 0 && posters.getAdapter() != null && posters.getAdapter().getCount() > 0);

		int tv = group(groups, "电视剧");
		int flat = groups.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(tv));
		groups.performItemClick(null, flat, 0);
		assertEquals("电视剧", Screens.started(home, ClassificationMovieActivity.class).getStringExtra("ClassificationName"));
	}

	@Test
	public void homeHasTheKidsAndOlderGroupsAfterTheColumns() throws Exception {
		HomeActivity home = Screens.start(HomeActivity.class, new Intent());
		ExpandableListView groups = home.findViewById(R.id.recExpandGv);
		Screens.until(() -> group(groups, "儿童") >= 0 && group(groups, "老年") >= 0);
		assertEquals(group(groups, "纪录片") + 1, group(groups, "儿童"));
		assertEquals(group(groups, "儿童") + 1, group(groups, "老年"));
	}
}
