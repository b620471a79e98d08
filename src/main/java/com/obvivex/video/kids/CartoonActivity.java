/*
 * Children's channel screen on BaseChannelActivity with eight tabs. Six of them load lists by a
 * percent-encoded category key through loadChildrenVideoList. The second tab loads cartoon data,
 * and the last tab toggles the filter panel. onTabChanged starts each list fresh and
 * loadChannelData appends pages for the selected tab. Item taps depend on the tab: the second tab
 * searches by the item's title, the seventh opens the content directly, and every other tab shows
 * video info. loadMetaData fills the filter lists from the children's metadata, with age values
 * going into rctSourceList.
 */
package com.obvivex.video.kids;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.BaseChannelActivity;
import com.obvivex.video.movie.TypeSelectAdapter;
import com.obvivex.video.search.SRFnameStrsActivity;

/**
 * 卡通
 */
public class CartoonActivity extends BaseChannelActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		navigateItems = new String[] { "同步热播", "卡通人物", "学前天地", "成长乐园", "快乐天堂", "动画电影", "专题", "筛选" };
		menuType = "RCT";
		channelType = "CT";
		channelName = "儿童";

		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onTabChanged(int position) {
		// The tab index matches navigateItems. Index 1 is the only tab that goes through
		// loadCartoonData.
		switch (position) {
		case 0:
			loadChildrenVideoList(CATEGORY_KEY_1, true);
			break;

		case 1:
			loadCartoonData(true);
			break;

		case 2:
			loadChildrenVideoList(CATEGORY_KEY_2, true);
			break;

		case 3:
			loadChildrenVideoList(CATEGORY_KEY_3, true);
			break;

		case 4:
			loadChildrenVideoList(CATEGORY_KEY_4, true);
			break;

		case 5:
			loadChildrenVideoList(CATEGORY_KEY_5, true);
			break;

		case 6:
			loadChildrenVideoList(CATEGORY_KEY_6, true);
			break;

		case 7:
			toggleFilterPanel();
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		super.onItemClick(parent, v, position, id);

		// Only grid taps lead on to search, content or info.
		if (parent != dataGrid)
			return;

		TypeSelectAdapter adapter = (TypeSelectAdapter)menuList.getAdapter();

		// The behaviour depends on the selected tab, not on the tapped item. For example, a tap on
		// grid position 4 while tab 1 is selected searches for the title of videoList entry 4.
		switch (adapter.getSelectItem()) {
		case 1:
			jumpToSearch(position);
			break;

		case 6:
			openContent(position);
			break;

		default:
			showVideoInfo(position);
			break;
		}
	}

	@Override
	protected void loadChannelData() {
		// No more requests once pageIndex has reached pageCount. The screen is just flagged as
		// fully loaded.
		if (pageIndex >= pageCount) {
			dataLoaded = true;
			return;
		}

		TypeSelectAdapter adapter = (TypeSelectAdapter)menuList.getAdapter();

		// This must stay in step with onTabChanged: the same key per index, with false so that
		// pages are appended rather than reset.
		switch (adapter.getSelectItem()) {
		case 0:
			loadChildrenVideoList(CATEGORY_KEY_1, false);
			break;

		case 1:
			loadCartoonData(false);
			break;
		case 2:
			loadChildrenVideoList(CATEGORY_KEY_2, false);
			break;

		case 3:
			loadChildrenVideoList(CATEGORY_KEY_3, false);
			break;

		case 4:
			loadChildrenVideoList(CATEGORY_KEY_4, false);
			break;

		case 5:
			loadChildrenVideoList(CATEGORY_KEY_5, false);
			break;

		case 6:
			loadChildrenVideoList(CATEGORY_KEY_6, false);
			break;

		case 7:
			loadFilteredVideoList(false);
			break;
		}
	}

	@Override
	protected void loadMetaData() {
		typeList = metaData.getChildTypeArray();
		regionList = metaData.getChildOrigionArray();
		// Age values go into rctSourceList instead of the default source list.
		rctSourceList = metaData.getChildAgeArray();
		yearList = metaData.getChildVintageArray();
	}

	private void jumpToSearch(int position) {
		Intent itent = new Intent();
		// The item's title becomes the "SearchText" extra for the search screen, which opens with
		// a fade in place of the default transition.
		itent.putExtra("SearchText", videoList.get(position).getTitle());
		itent.setClass(this, SRFnameStrsActivity.class);
		startActivity(itent);
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}

	/**
	 * Category keys stay percent-encoded and are passed on to loadChildrenVideoList unchanged.
	 */
	private final static String CATEGORY_KEY_1 = "%e5%90%8c%e6%ad%a5%e7%83%ad%e6%92%ad";
	private final static String CATEGORY_KEY_2 = "%e5%ad%a6%e5%89%8d%e5%a4%a9%e5%9c%b0";
	private final static String CATEGORY_KEY_3 = "%e6%88%90%e9%95%bf%e4%b9%90%e5%9b%ad";
	private final static String CATEGORY_KEY_4 = "%e5%bf%ab%e4%b9%90%e5%a4%a9%e5%a0%82";
	private final static String CATEGORY_KEY_5 = "%e5%8a%a8%e7%94%bb%e7%94%b5%e5%bd%b1";
	private final static String CATEGORY_KEY_6 = "%e4%b8%93%e9%a2%98";
}
