/*
 * A channel screen built on BaseChannelActivity that offers four social recommendation tabs, each
 * mapped to a two-letter tab code passed to loadFridRecommend. onCreate fills navigateItems,
 * menuType, channelType and channelName before calling super.onCreate. Switching tabs calls
 * loadFridRecommend with true. Paging through loadChannelData calls it with false and stops once
 * pageIndex reaches pageCount.
 */
package com.obvivex.video.recommend;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.BaseChannelActivity;
import com.obvivex.video.movie.TypeSelectAdapter;

public class FriendRecommendActivity extends BaseChannelActivity {

	// 好友推荐tab
	private static final String FRIEND_RECOMMEND_TAB = "KH";

	// 好友在看tab
	private static final String FRIEND_WATCHING_TAB = "KD";

	// 微博关注tab
	private static final String WEIBO_FOLLOW_TAB = "WD";

	private static final String WEIBO_HOT_TAB = "WH";

	@Override
	protected void loadMetaData() {
		// The source, type, region and year filter lists all come from the matching en-prefixed
		// arrays of metaData.
		defaultSourceList = metaData.getEnSourceArray();
		typeList = metaData.getEnTypeArray();
		regionList = metaData.getEnOrigionArray();
		yearList = metaData.getEnVintageArray();
	}

	@Override
	protected void loadChannelData() {

		// 判断是否还有可供加载的数据
		if (pageIndex >= pageCount) {
			// Marks the channel as fully loaded so no further page is requested.
			dataLoaded = true;
		} else {
			// 选中的tabIndex
			int selectedItem = ((TypeSelectAdapter) menuList.getAdapter()).getSelectItem();
			// The selected menu position picks the tab code; a position outside 0 to 3 loads
			// nothing.
			switch (selectedItem) {
			case 0:
				loadFridRecommend(FRIEND_RECOMMEND_TAB, false);
				break;
			case 1:
				loadFridRecommend(FRIEND_WATCHING_TAB, false);
				break;
			case 2:
				loadFridRecommend(WEIBO_FOLLOW_TAB, false);
				break;
			case 3:
				loadFridRecommend(WEIBO_HOT_TAB, false);
				break;
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		navigateItems = new String[] { "好友推荐", "好友在看", "微博关注", "影评排行" };
		menuType = "RFR";
		channelType = "FR";
		channelName = "社交推荐";
		// The channel fields are assigned first so they are already set when the base class's
		// onCreate runs.
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onTabChanged(int tabIndex) {

		switch (tabIndex) {
		case 0:
			loadFridRecommend(FRIEND_RECOMMEND_TAB, true);
			break;
		case 1:
			loadFridRecommend(FRIEND_WATCHING_TAB, true);
			break;
		case 2:
			loadFridRecommend(WEIBO_FOLLOW_TAB, true);
			break;
		case 3:
			loadFridRecommend(WEIBO_HOT_TAB, true);
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		super.onItemClick(parent, view, position, id);
		// The base handler runs first for every click; only clicks on the data grid also open
		// video info for that position.
		if (parent == dataGrid) {
			showVideoInfo(position);
		}
	}
}
