package com.obvivex.video.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.obvivex.video.R;
import com.obvivex.video.ViewIds;
import com.obvivex.video.activity.lib.DetailFromHomeJobTest;
import com.obvivex.video.activity.lib.PlayVideoFeatureActivity;
import com.obvivex.video.activity.lib.Players;
import com.obvivex.video.entities.lib.HotVideoInfo;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;


/** The channel grid's 资讯 and 体育 screens list the stand-in's playlists by tab; a news item opens its playlist; a sports item and the NBA type's play theirs. The NBA date heading opens its items. */
public class NewsSportsJobTest extends BackendJob {

	/** The grid of the news page of that tab, or null while it is not made. */
	private static GridView grid(ClassificationInformationActivity screen, String tab) {
		for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
			if (tab.equals(f.getArguments().getString("tags")) && f.getView() != null) {
				return ((PullToRefreshGridView) f.getView().findViewById(R.id.classificationInformationGv)).getRefreshableView();
			}
		}
		return null;
	}

	/** Touches a poster, as the user taps it. */
	/** The player the tap started, on Wi-Fi: it lists that many items, stands on the title and plays an MP4 of the file server. */
	private static void plays(Activity from, int listed, String title) throws Exception {
		Players.onWifi(from);
		PlayVideoFeatureActivity player = Screens.start(PlayVideoFeatureActivity.class, Screens.started(from, PlayVideoFeatureActivity.class));
		Screens.until(() -> player.uri_Url != null);
		assertEquals(listed, ((ListView) player.findViewById(ViewIds.playVideoFeatureListView)).getAdapter().getCount());
		assertEquals(title, ((TextView) player.findViewById(R.id.videoLandPlayName)).getText().toString());
		assertEquals("ftyp", DetailFromHomeJobTest.get(player.uri_Url).substring(4, 8));
	}

	private static List<String> titles(ListAdapter adapter) {
		List<String> titles = new ArrayList<String>();
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			titles.add(((HotVideoInfo) adapter.getItem(i)).title);
		}
		return titles;
	}

	@Test
	public void newsTabsListTheirItemsAndAnItemOpensThePlaylist() throws Exception {
		ClassificationInformationActivity screen = Screens.start(ClassificationInformationActivity.class,
				new Intent().putExtra("ClassificationName", "资讯"));
		ViewPager pager = screen.findViewById(R.id.pager);
		Screens.until(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);
		assertEquals("焦点新闻", pager.getAdapter().getPageTitle(1));
		Screens.until(() -> grid(screen, "全部") != null && titles(grid(screen, "全部").getAdapter()).size() == 3);
		pager.setCurrentItem(3);
		Screens.until(() -> grid(screen, "国际") != null && titles(grid(screen, "国际").getAdapter()).equals(List.of("晚间新闻")));

		GridView all = grid(screen, "全部");
		Screens.touch(all.getAdapter().getView(0, null, all).findViewById(R.id.homeNewsPoster));
		Intent play = Screens.started(screen, PlayVideoFeatureActivity.class);
		assertEquals("information", play.getStringExtra("videoType"));
		assertEquals(((HotVideoInfo) all.getAdapter().getItem(0)).url, play.getStringExtra("url"));
	}

	@Test
	public void sportsScreenListsTheSportsPlaylistAndItsTypes() throws Exception {
		ClassificationSportsActivity screen = Screens.start(ClassificationSportsActivity.class,
				new Intent().putExtra("ClassificationName", "体育"));
		Screens.until(() -> screen.gridAdapter.getCount() == 3 && screen.featureList.size() == 3);
		assertEquals("英超第10轮集锦", ((HotVideoInfo) screen.gridAdapter.getItem(0)).title);
		assertEquals("足球", screen.featureList.get(1).value);
		assertEquals("NBA", screen.featureList.get(2).value);

		// an item plays in the playlist of its kind (足球)
		Screens.touch(screen.gridAdapter.getView(0, null, null).findViewById(R.id.homeNewsPoster));
		plays(screen, 2, "英超第10轮集锦");
	}

	/** The 体育 screen showing its NBA type, listed by date. */
	private static ClassificationSportsActivity nbaType() throws Exception {
		ClassificationSportsActivity screen = Screens.start(ClassificationSportsActivity.class,
				new Intent().putExtra("ClassificationName", "体育"));
		Screens.until(() -> screen.featureList.size() == 3);
		// the type strip takes taps by its own gesture handling, which hands them to this listener
		AdapterView<?> types = screen.findViewById(R.id.allGridView);
		java.lang.reflect.Field tap = types.getClass().getDeclaredField("onItemClickListener");
		tap.setAccessible(true);
		((AdapterView.OnItemClickListener) tap.get(types)).onItemClick(types, null, 2, 2);
		Screens.until(() -> screen.expandableAdapter != null && screen.expandableAdapter.adapter.getGroupCount() == 1);
		return screen;
	}

	@Test
	public void nbaTypeListsItsItemsByDateAndOnePlays() throws Exception {
		ClassificationSportsActivity screen = nbaType();
		View day = screen.expandableAdapter.adapter.getChildView(0, 0, true, null, screen.expandableList);
		GridView grid = day.findViewById(R.id.myGvToolBar);
		assertEquals(1, grid.getAdapter().getCount());
		Screens.touch(grid.getAdapter().getView(0, null, grid).findViewById(R.id.homeNewsPoster));
		plays(screen, 1, "NBA季后赛次轮");
	}

	@Test
	public void nbaDateHeadingOpensTheNbaItemsAndOnePlays() throws Exception {
		ClassificationSportsActivity screen = nbaType();
		screen.expandableList.performItemClick(null, 0, 0);
		ClassificationSportsDetailActivity detail = Screens.start(ClassificationSportsDetailActivity.class,
				Screens.started(screen, ClassificationSportsDetailActivity.class));
		Screens.until(() -> detail.gridAdapter.getCount() == 1);
		assertEquals("2024年05月12日", ((TextView) detail.findViewById(R.id.sportsDetailTitleName)).getText().toString());
		assertEquals(List.of("NBA季后赛次轮"), titles(detail.gridAdapter));
		Screens.touch(detail.gridAdapter.getView(0, null, null).findViewById(R.id.homeNewsPoster));
		plays(detail, 1, "NBA季后赛次轮");
	}
}
