/*
 * Variety channel screen on BaseChannelActivity. It sets nine tab labels and the channel codes,
 * then lets the base class build the screen. onTabChanged resets and loads the chosen tab, and
 * loadChannelData appends pages for the selected menu item. Most tabs call loadChannelTop with a
 * tab-specific topFilter. Tab 0 loads the hot ranking, tab 2 shows smart tags, tab 3 loads the
 * Weibo list and tab 8 toggles the filter panel.
 */
package com.obvivex.video.entertainment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.BaseChannelActivity;
import com.obvivex.video.movie.TypeSelectAdapter;

/**
 * 综艺
 */
public class EntertainmentActivity extends BaseChannelActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The array order defines the indexes that onTabChanged and loadChannelData switch on.
		navigateItems = new String[] { "热门排行", "最新热播", "智能推荐", "微博关注", "内地", "港台", "海外", "财经", "筛选" };
		menuType = "RE";
		channelType = "E";
		channelName = "综艺";
		
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onTabChanged(int position) {
		// Hidden here so that only the smart-tag tab (2) displays the tag row.
		setSmartTagsVisible(false);

		switch (position) {
		case 0:
			loadHotRank(true);
			break;

		case 1:
			// topFilter is shared state and must be set before loadChannelTop reads it.
			topFilter = "%E6%9C%80%E6%96%B0%E7%83%AD%E6%92%AD";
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
			topFilter = "%E5%86%85%E5%9C%B0";
			loadChannelTop(true);
			break;

		case 5:
			topFilter = "%E6%B8%AF%E5%8F%B0";
			loadChannelTop(true);
			break;

		case 6:
			topFilter = "%E6%B5%B7%E5%A4%96";
			loadChannelTop(true);
			break;

		case 7:
			topFilter = "%E8%B4%A2%E7%BB%8F";
			loadChannelTop(true);
			break;

		case 8:
			toggleFilterPanel();
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		super.onItemClick(parent, v, position, id);

		if (parent == dataGrid) {
			showVideoInfo(position);
		}
	}

	@Override
	protected void loadChannelData() {
		// With pageIndex at or past pageCount, paging stops and dataLoaded is set instead of
		// issuing a request.
		if (pageIndex >= pageCount) {
			dataLoaded = true;
			return;
		}

		TypeSelectAdapter adapter = (TypeSelectAdapter)menuList.getAdapter();
		
		// Follow-up pages depend on the menu item that is currently selected. Tabs 2 and 3 have no
		// paged follow-up, and tab 8 pages the filtered list.
		switch (adapter.getSelectItem()) {
			case 0:
				loadHotRank(false);
				break;

			case 1:
				loadChannelTop(false);
				break;
				
			case 2:
				break;
				
			case 3:
				break;
				
			case 4:
				loadChannelTop(false);
				break;
									
			case 5:
				loadChannelTop(false);
				break;
									
			case 6:
				loadChannelTop(false);
				break;							
								
			case 7:
				loadChannelTop(false);
				break;
								
			case 8:
				loadFilteredVideoList(false);
				break;
		}
	}
	
	@Override
	protected void loadMetaData() {
		// Filter choices come from the variety arrays of metaData.
		defaultSourceList = metaData.getEnSourceArray();
		typeList = metaData.getEnTypeArray();
		regionList = metaData.getEnOrigionArray();
		yearList = metaData.getEnVintageArray();
	}
}
