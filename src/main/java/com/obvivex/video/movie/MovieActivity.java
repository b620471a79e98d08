/*
 * Movie channel screen built on BaseChannelActivity: it sets the channel name, the channel type
 * and nine tab labels, then handles tab changes and paging. A tab change starts a load with the
 * argument true. loadChannelData, which fetches further pages, reads the selected menu item again
 * and calls the matching loader with false. Tabs at indexes 4 to 6 all use loadChannelTop and
 * differ only in the topFilter set when the tab changes.
 */
package com.obvivex.video.movie;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.BaseChannelActivity;

public class MovieActivity extends BaseChannelActivity {

	@Override
	protected void loadChannelData() {
		// Stops once the page index reaches the page count. For example, pageIndex 3 with
		// pageCount 3 marks data as loaded and loads nothing.
		if (pageIndex >= pageCount) {
			dataLoaded = true;
			return;
		}

		int index = ((TypeSelectAdapter) menuList
				.getAdapter()).getSelectItem();
		switch (index) {
		case 0:
			loadHotRank(false);
			break;
		case 1:
			loadChannelTop(false);
			break;
		case 2:
			// Smart Recom
			break;
		case 3:
			// Weibo Guanzhu
			break;
		case 4:
		case 5:
		case 6:
			loadChannelTop(false);
			break;
		case 7:
			loadZhuanti(false);
			break;
		case 8:
			loadFilteredVideoList(false);
			break;
		default:
			break;
		}

	}

	@Override
	protected void loadMetaData() {
		defaultSourceList = metaData.getMovieSourceArray();
		typeList = metaData.getMovieTypeArray();
		regionList = metaData.getMovieOrigionArray();
		yearList = metaData.getMovieVintageArray();
	}

	@Override
	protected void onTabChanged(int tabIndex) {
		setSmartTagsVisible(false);
		switch (tabIndex) {
		case 0:
			loadHotRank(true);
			break;
		case 1:
			// topFilter is a percent-encoded value kept in a field, so that later paging calls to
			// loadChannelTop reuse it.
			topFilter = "%e7%bd%91%e7%bb%9c%e9%a6%96%e6%92%ad";
			loadChannelTop(true);
			break;
		case 2:
			setSmartTagsVisible(true);
			loadSmartTags();
			break;
		case 3:
			loadWeiboType(true);
			break;
		case 4:
			topFilter = "%E5%8D%8E%E8%AF%AD";
			loadChannelTop(true);
			break;
		case 5:
			topFilter = "%E6%AC%A7%E7%BE%8E";
			loadChannelTop(true);
			break;
		case 6:
			topFilter = "%E6%97%A5%E9%9F%A9";
			loadChannelTop(true);
			break;
		case 7:
			loadZhuanti(true);
			break;
		case 8:
			toggleFilterPanel();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// These fields are assigned before super.onCreate, so they are already set when the base
		// onCreate runs.
		navigateItems = new String[] {"热门排行","网络首播","智能推荐","微博关注","华语","欧美","日韩","专题","筛选"};
		menuType = "RF";
		channelType= "M";
		channelName = "电影";
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		super.onItemClick(parent, view, position, id);
		if (parent == dataGrid) {
			int index = ((TypeSelectAdapter) menuList
					.getAdapter()).getSelectItem();
			switch (index) {
			case 7:
				openContent(position);
				break;
			default:
				showVideoInfo(position);
				break;
			}
		}
	}
}
