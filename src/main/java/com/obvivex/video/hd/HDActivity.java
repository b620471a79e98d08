/*
 * High-definition channel screen whose tabs are the movie type names taken from MetaManager. Every
 * tab uses the same loader, loadHdList, which asks VideoDataManager for HD films in the category
 * whose number is the selected tab index, and HdFilmListCallback receives the reply. Tapping a
 * grid item opens a MovieDialog filled through getVideoInfo and VideoInfoCallback.
 */
package com.obvivex.video.hd;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.BaseChannelActivity;
import com.obvivex.video.data.VideoDataManager;
import com.obvivex.video.dialog.MovieDialog;
import com.obvivex.video.meta.MetaManager;
import com.obvivex.video.meta.VideoInfo;
import com.obvivex.video.movie.TypeSelectAdapter;

import java.util.ArrayList;

/**
 * 高清影厅
 */
public class HDActivity extends BaseChannelActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		MetaManager manager = MetaManager.getInstance();
		ArrayList<String> typeList = manager.getMovieTypeArray();
		// One tab per movie type, with surrounding whitespace trimmed from each name.
		navigateItems = new String[typeList.size()];

		for (int i = 0; i < typeList.size(); i++) {
			String chinName= typeList.get(i).trim();
			navigateItems[i]= chinName;
		}
		
		menuType = "RF";
		channelType = "M";
		channelName = "超清";

		super.onCreate(savedInstanceState);
	}
	
	@Override
	protected void onTabChanged(int position) {
		// Every tab shares one loader, so the tab itself only changes the category index read
		// inside loadHdList.
		loadHdList(true);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position,long id) {
		super.onItemClick(parent, v, position, id);

		if (parent == dataGrid) {
			showVideoInfo(position);
		}
	}

	@Override
	protected void loadChannelData() {
		// This paging guard matches the other channel screens: no request is made once pageIndex
		// reaches pageCount.
		if (pageIndex >= pageCount) {
			dataLoaded = true;
			return;
		}

		loadHdList(false);
	}
	
	private void loadHdList(boolean resetPaging){
		// Paging is reset or kept first, before pageIndex is read for the request.
		resetPaging(resetPaging);		
		
		TypeSelectAdapter adapter = (TypeSelectAdapter)menuList.getAdapter();
		long requestTime = updateRequestTime();	
		// The tab index is sent as a string category, for example tab 3 becomes "3". pageIndex++
		// sends the current page and then advances, so the next call asks for the page after it.
		VideoDataManager.getInstance().getHDFilms(requestTime, adapter.getSelectItem()+"", pageIndex++, "0", 28, new HdFilmListCallback(this,resetPaging));
	}

	@Override
	protected void loadMetaData() {
		defaultSourceList = metaData.getEnSourceArray();
		typeList = metaData.getEnTypeArray();
		regionList = metaData.getEnOrigionArray();
		yearList = metaData.getEnVintageArray();
	}

	@Override
	protected void showVideoInfo(int index) {
		// Overrides the base dialog with a MovieDialog. When videoList is null, getVideoInfo
		// receives a null video.
		infoDialog = new MovieDialog(this);
		VideoInfo video = videoList != null ? videoList.get(index)  : null;
		VideoDataManager.getInstance().getVideoInfo(video, new VideoInfoCallback(this, index));
	}
}
