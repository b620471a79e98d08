/*
 * Documentary channel screen built on BaseChannelActivity. onCreate sets the tab labels and
 * channel codes before handing over to the base class. onTabChanged starts a fresh load for the
 * chosen tab, and loadChannelData fetches further pages for whichever tab is selected in menuList.
 * Both switch on the same tab index, so the order of navigateItems has to match both switches.
 * loadMetaData takes the documentary arrays from metaData to fill the filter lists.
 */
package com.obvivex.video.documentary;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.BaseChannelActivity;
import com.obvivex.video.movie.TypeSelectAdapter;

/**
* 纪录片
*/

public class DocumentaryAcitivity extends BaseChannelActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Position in this array is the tab index used by both switches below, and the last entry
		// is the filter tab (index 8).
		navigateItems = new String[] { "热门排行", "精品推荐", "智能推荐", "微博关注", "探索发现", "军事风云", "人物传奇", "历史文化",
				"筛选" };
		// Assigned before super.onCreate, so anything the base setup reads already has these
		// values.
		menuType = "RD";
		channelType = "D";
		channelName = "纪录片";

		super.onCreate(savedInstanceState);
	}  
	
	@Override
	protected void onTabChanged(int position) {
		// Smart tags are hidden on every tab change, and only tab 2 shows them again.
		setSmartTagsVisible(false);

		switch (position) {
		case 0:
			// true here marks a fresh load for a newly chosen tab, while loadChannelData passes
			// false to append further pages.
			loadHotRank(true);
			break;

		case 1:
			// Each list tab sets its own percent-encoded topFilter before calling loadChannelTop,
			// which shares that field.
			topFilter = "%E7%B2%BE%E5%93%81%E6%8E%A8%E8%8D%90";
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
			topFilter = "%e6%8e%a2%e7%b4%a2%e5%8f%91%e7%8e%b0";
			loadChannelTop(true);
			break;

		case 5:
			topFilter = "%e5%86%9b%e4%ba%8b%e9%a3%8e%e4%ba%91";
			loadChannelTop(true);
			break;

		case 6:
			topFilter = "%e4%ba%ba%e7%89%a9%e4%bc%a0%e5%a5%87";
			loadChannelTop(true);
			break;

		case 7:
			topFilter =  "%E5%8E%86%E5%8F%B2%E6%96%87%E5%8C%96";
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
		// Once pageIndex reaches pageCount there are no more pages, so the screen is marked fully
		// loaded and nothing is requested.
		if (pageIndex >= pageCount) {
			dataLoaded = true;
			return;
		}

		TypeSelectAdapter adapter = (TypeSelectAdapter)menuList.getAdapter();
		
		// Cases 2 and 3 fetch no further pages. Cases 4 to 7 reuse the topFilter that onTabChanged
		// left for the current tab.
		switch (adapter.getSelectItem()) {
			case 0:
				loadHotRank(false);
				break;

			case 1:
				topFilter = "%E7%B2%BE%E5%93%81%E6%8E%A8%E8%8D%90";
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
		// These arrays supply the source, type, region and year choices of the filter panel.
		defaultSourceList = metaData.getDocSourceArray();
		typeList = metaData.getDocTypeArray();
		regionList = metaData.getDocOrigionArray();
		yearList = metaData.getDocVintageArray();
	}
}
