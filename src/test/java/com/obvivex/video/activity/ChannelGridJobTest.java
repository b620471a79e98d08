package com.obvivex.video.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.obvivex.video.R;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.entities.ChildrenMenusEntity;
import com.obvivex.video.util.ChannelData;
import com.obvivex.video.view.HeaderFooterGridView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;


/** A channel's category screen has a tab a genre, each listing that channel's videos of the genre, a page more each pull at the end. */
public class ChannelGridJobTest extends BackendJob {

	private static List<String> titles(ClassificationMovieActivity screen, String tab) {
		List<String> titles = new ArrayList<String>();
		for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
			if (tab.equals(f.getArguments().getString("position")) && f.getView() != null) {
				ListAdapter adapter = ((HeaderFooterGridView) f.getView().findViewById(R.id.classification_movie_Gv)).getAdapter();
				while (adapter instanceof WrapperListAdapter) {
					adapter = ((WrapperListAdapter) adapter).getWrappedAdapter();
				}
				for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
					titles.add(((VideoBaseInfo) adapter.getItem(i)).title);
				}
			}
		}
		return titles;
	}

	/** Scrolls the tab's list to its end and pulls it up, as the user asks for the next page. */
	private static void pullUp(ClassificationMovieActivity screen, String tab) {
		for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
			if (tab.equals(f.getArguments().getString("position")) && f.getView() != null) {
				PullToRefreshScrollView list = f.getView().findViewById(R.id.ptr_scrollview);
				list.getRefreshableView().scrollTo(0, list.getRefreshableView().getChildAt(0).getHeight());
				long now = SystemClock.uptimeMillis();
				list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 90, 0));
				list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 0, 10, 0));
				list.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 0, 10, 0));
			}
		}
	}

	@Test
	public void filmTabsListTheFilmsOfEachGenre() throws Exception {
		Intent intent = new Intent().putExtra("ClassificationName", "电影");
		ClassificationMovieActivity screen = Screens.start(ClassificationMovieActivity.class, intent);
		ViewPager pager = screen.findViewById(R.id.pager);
		Screens.until(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 1);
		assertEquals("全部", pager.getAdapter().getPageTitle(0));
		assertEquals("剧情", pager.getAdapter().getPageTitle(1));
		Screens.until(() -> titles(screen, "全部").size() == 10);
		// the most played first
		assertEquals("欢乐喜事", titles(screen, "全部").get(0));
		// pulled up at the end: pages 2 and 3 (21 films, 10 a page)
		pullUp(screen, "全部");
		Screens.until(() -> titles(screen, "全部").size() == 20);
		pullUp(screen, "全部");
		Screens.until(() -> titles(screen, "全部").size() == 21);
		assertEquals("古堡谜案", titles(screen, "全部").get(20));

		pager.setCurrentItem(2);
		assertEquals("动作", pager.getAdapter().getPageTitle(2));
		Screens.until(() -> titles(screen, "动作").size() == 3);
		assertEquals(List.of("深海行动", "边境追击", "长河落日"), titles(screen, "动作"));
	}

	private static List<String> tiles(List<ChildrenMenusEntity> tiles) {
		List<String> names = new ArrayList<String>();
		for (ChildrenMenusEntity tile : tiles) {
			names.add(tile.getName());
		}
		return names;
	}

	@Test
	public void channelTabHasTheCategoryTilesAndTheKidsTileOpensItsScreen() throws Exception {
		HomeActivity home = Screens.start(HomeActivity.class, new Intent());
		home.findViewById(R.id.classification_layout).performClick();
		Screens.until(() -> home.findViewById(R.id.gengduochannelGv) != null
				&& ((GridView) home.findViewById(R.id.gengduochannelGv)).getAdapter() != null
				&& ((GridView) home.findViewById(R.id.gengduochannelGv)).getAdapter().getCount() == 10);
		assertEquals(List.of("电影", "电视剧", "综艺", "动漫", "美剧", "韩剧", "TVB", "院线", "汽车", "NBA", "足球", "电台"),
				tiles(ChannelData.jinxuanlst));
		assertEquals(List.of("专题", "排行榜", "资讯", "体育", "音乐", "为您推荐", "明星秀", "儿童", "老年", "游戏"),
				tiles(ChannelData.gengduolst));

		GridView more = home.findViewById(R.id.gengduochannelGv);
		int kids = tiles(ChannelData.gengduolst).indexOf("儿童");
		more.performItemClick(more.getAdapter().getView(kids, null, more), kids, kids);
		Screens.until(() -> org.robolectric.Shadows.shadowOf(home).peekNextStartedActivity() != null);
		assertEquals("儿童", Screens.started(home, ClassificationMovieActivity.class).getStringExtra("ClassificationName"));
	}
}
