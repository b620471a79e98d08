/*
 * Configures the comic channel screen on top of BaseChannelActivity. It sets the tab labels and
 * channel codes, then lets the base onCreate run, and it fills the source, type, region and year
 * lists from metaData. onTabChanged starts a fresh load for the chosen tab. loadChannelData
 * fetches further pages for the tab currently selected in the menu adapter, until pageIndex
 * reaches pageCount.
 */
package com.obvivex.video.comic;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.BaseChannelActivity;
import com.obvivex.video.movie.TypeSelectAdapter;

public class ComicActivity extends BaseChannelActivity {

	@Override
	protected void loadMetaData() {
		defaultSourceList = metaData.getComicSourceArray();
		typeList = metaData.getComicTypeArray();
		regionList = metaData.getComicOrigionArray();
		yearList = metaData.getComicVintageArray();

	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		super.onItemClick(parent, view, position, id);
		// Only taps on the data grid open the video details; taps on other lists get just the base
		// class handling.
		if (parent == dataGrid) {
			showVideoInfo(position);
		}
	}

	// case values are the positions in navigateItems
	@Override
	protected void loadChannelData() {
		// Once every page has been fetched, this marks dataLoaded and stops instead of requesting
		// past the last page.
		if (pageIndex >= pageCount) {
			dataLoaded = true;
			return;
		}
		// Tabs 2 and 3 have no branch here, so only tabs 0, 1 and 4 to 7 fetch further pages.
		switch (((TypeSelectAdapter) menuList.getAdapter()).getSelectItem()) {
		case 0:
			loadHotRank(false);
			break;
		case 1:
		case 4:
		case 5:
		case 6:
			loadChannelTop(false);
			break;
			case 7:
				loadFilteredVideoList(false);
				break;
		default:
			break;
		}
	}

	@Override
	protected void onTabChanged(int index) {
		setSmartTagsVisible(false);
		switch (index) {
		case 0:
			loadHotRank(true);
			break;
		case 1:
			// Tabs 1, 4, 5 and 6 each set their own percent-encoded topFilter before
			// loadChannelTop(true). loadChannelData later calls loadChannelTop(false) without
			// resetting it.
			topFilter = "%E6%9C%80%E6%96%B0%E7%83%AD%E6%92%AD";
			loadChannelTop(true);
			break;
		case 4:
			topFilter = "%E5%9B%BD%E4%BA%A7";
			loadChannelTop(true);
			break;
		case 5:
			topFilter = "%E6%97%A5%E9%9F%A9";
			loadChannelTop(true);
			break;
		case 6:
			topFilter = "%E6%AC%A7%E7%BE%8E";
			loadChannelTop(true);
			break;
			case 2:
				// Tab 2 is the only tab that shows smart tags, since the first line of this method
				// hides them for every tab.
				setSmartTagsVisible(true);
				loadSmartTags();
				break;
				case 3:
					loadWeiboType(true);
					break;
				case 7:
					// Tab 7 opens or closes the filter panel instead of loading a list right away.
					toggleFilterPanel();
					break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// The order of this array fixes the tab positions that both switch statements rely on.
		navigateItems = new String[] {"热门排行","最新热播","智能推荐","微博关注","国产","日韩","欧美","筛选"};
		menuType = "RC";
		channelType = "C";
		channelName ="动漫"; 
		super.onCreate(savedInstanceState);
	}

}
