/*
 * Drives a paged grid of one channel's hot videos: initDatas installs the adapter and requests
 * page 1, and initListeners adds a scroll listener that calls nextPage near the end plus an
 * item-click listener. Each request runs GetHotNewsTask with a HotNewsLoadCallback, which writes
 * pageInfo, hotVideos and totalRecords and clears loadingMore. initDatas must come before any
 * reply, since the callback uses adapter.
 */
package com.obvivex.video.fragment;

import android.content.Context;
import android.widget.GridView;

import com.obvivex.video.adapter.NewsAdapter3;
import com.obvivex.video.entities.lib.HotVideoInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.asynctask.GetHotNewsTask;
import com.obvivex.video.util.lib.AppPreferences;

import java.util.ArrayList;

public class HotNewsGridController {

	private Context context;
	private GridView gridView;
	private GetHotNewsTask hotNewsTask;
	private String channelId;
	private int pageIndex;
	int pageSize = 10;
	boolean loadingMore;
	VideoBasePageInfo pageInfo;
	String totalRecords;
	NewsAdapter3 adapter;
	int lastFirstVisible;
	ArrayList<HotVideoInfo> hotVideos;
	
	public HotNewsGridController(Context context, GridView gridView, String channelId) {
		pageIndex = 0;
		this.context = context;
		this.gridView = gridView;
		this.channelId = channelId;
	}
	
	public void initDatas() {
		adapter = new NewsAdapter3(context);
		gridView.setAdapter(adapter);
		
		hotVideos = new ArrayList<HotVideoInfo>();
		hotVideos.add(new HotVideoInfo());
		hotVideos.add(new HotVideoInfo());
		adapter.setData(hotVideos);
		
		loadHotNewsData(true, channelId);
	}
	
	public void initListeners() {
		gridView.setOnScrollListener(new HotNewsScrollListener(this));
		gridView.setOnItemClickListener(new HotNewsItemClickListener(this));
	}

	public void loadHotNewsData(boolean fromRefresh, String channelId) {
		if (fromRefresh) {
			pageIndex = 0;
		}
		// pageIndex is pre-incremented before each request: a refresh resets it so page 1 is asked
		// for, and each nextPage asks for the following number.
		hotNewsTask = new GetHotNewsTask(context, channelId, ++pageIndex, pageSize, new HotNewsLoadCallback(this, fromRefresh));
		hotNewsTask.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}
	
	public void nextPage(){
		if (pageInfo != null) {
			// Pages are compared as parsed integers, e.g. current "2" of total "5" loads, "5" of
			// "5" stops; before any page arrives, loading proceeds.
			if (Integer.parseInt(pageInfo.getCurrentPage()) < Integer.parseInt(pageInfo.getTotalPage())) {
				loadingMore = true;
				loadHotNewsData(false, channelId);
			}
		} else {
			loadingMore = true;
			loadHotNewsData(false, channelId);
		}
	}
}
