package com.obvivex.video.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.obvivex.video.R;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;

import org.junit.Test;


/** The ranking screen, 为您推荐 and the user's recommendations list the stand-in's videos. */
public class RankingAndRecommendJobTest extends BackendJob {

	/** The adapter of the first view of that id on the screen's fragments, or null. */
	private static Object adapterOf(android.support.v4.app.FragmentActivity screen, int id) {
		for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
			if (f.getView() != null && f.getView().findViewById(id) instanceof ExpandableListView) {
				return ((ExpandableListView) f.getView().findViewById(id)).getExpandableListAdapter();
			}
			if (f.getView() != null && f.getView().findViewById(id) instanceof GridView) {
				return ((GridView) f.getView().findViewById(id)).getAdapter();
			}
		}
		return null;
	}

	private static java.util.List<String> titles(ListAdapter adapter) {
		java.util.List<String> titles = new java.util.ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) {
			titles.add(((VideoBaseInfo) adapter.getItem(i)).title);
		}
		return titles;
	}

	@Test
	public void rankingShowsTheSeriesArtsAndProgrammeGroups() throws Exception {
		ClassificationRankingActivity screen = Screens.start(ClassificationRankingActivity.class, new Intent());
		Screens.until(() -> adapterOf(screen, R.id.classificationMyExpanGridView) != null
				&& ((ExpandableListAdapter) adapterOf(screen, R.id.classificationMyExpanGridView)).getGroupCount() == 3);
		ExpandableListAdapter groups = (ExpandableListAdapter) adapterOf(screen, R.id.classificationMyExpanGridView);
		// 网媒关注度: the best rated first
		assertEquals("请回答1988", ((VideoBasePageInfo) groups.getGroup(0)).getVideoBaseInfo().get(0).title);
		assertEquals("脱口秀大会", ((VideoBasePageInfo) groups.getGroup(1)).getVideoBaseInfo().get(0).title);
	}

	@Test
	public void recommendedForYouListsUnseenVideosOfEachColumn() throws Exception {
		ClassficationRecForUActivity screen = Screens.start(ClassficationRecForUActivity.class, new Intent());
		Screens.until(() -> adapterOf(screen, R.id.recHorizontalExpanGv) != null
				&& ((ListAdapter) adapterOf(screen, R.id.recHorizontalExpanGv)).getCount() == 43);
		ListAdapter videos = (ListAdapter) adapterOf(screen, R.id.recHorizontalExpanGv);
		assertEquals(true, titles(videos).contains("奔跑吧") && !titles(videos).contains("吴京华"));
	}

	@Test
	public void myRecommendationsListWhatTheSignedInUserRecommended() throws Exception {
		Screens.signIn("demo", "123456");
		FriendRecActivity screen = Screens.start(FriendRecActivity.class, new Intent().putExtra("MytitleName", "我的推荐"));
		GridView grid = screen.findViewById(R.id.friendRecGv);
		Screens.until(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2);
		assertEquals("地球脉动", ((VideoBaseInfo) grid.getAdapter().getItem(0)).title);
	}
}
