/*
 * Channel screen with six tabs. The first five load topic lists keyed by channelType, and the
 * sixth loads a star ranking converted into VideoInfo items for the shared grid. onTabChanged
 * starts a fresh load for a newly chosen tab, and loadChannelData fetches further pages for the
 * tab currently selected in the menu, until pageIndex reaches pageCount.
 */
package com.obvivex.video.special;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.BaseChannelActivity;
import com.obvivex.video.data.DataCallBack;
import com.obvivex.video.data.VideoDataManager;
import com.obvivex.video.meta.StarInfo;
import com.obvivex.video.meta.VideoInfo;
import com.obvivex.video.movie.TypeSelectAdapter;
import com.obvivex.video.search.SRFnameStrsActivity;

import java.util.ArrayList;
import java.util.List;

public class SpecialActivity extends BaseChannelActivity
{
	
	List<StarInfo> starList;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		
		// Assigned before super.onCreate so they already hold these values while the base class's
		// onCreate runs. Tab indices 0 to 5 match both switch statements below.
		navigateItems = new String[]
		{"电影","电视剧","儿童","纪录片","奖项","明星榜"};
		menuType = "RF";
		channelType = "M";
		channelName = "专题";
		super.onCreate(savedInstanceState);
		
		// Replaced by each successful star-ranking result.
		starList = new ArrayList<StarInfo>();
	}
	
	@Override
	protected void loadMetaData()
	{
		// Fills the base class's filter lists from the metaData "En" arrays.
		defaultSourceList = metaData.getEnSourceArray();
		typeList = metaData.getEnTypeArray();
		regionList = metaData.getEnOrigionArray();
		yearList = metaData.getEnVintageArray();
	}
	
	
	@Override
	protected void onTabChanged(int index)
	{
		
		
		// Index 0 to 4 sets channelType to M, T, C, D or W and loads topics, index 5 loads the
		// star ranking; true asks for a fresh load.
		switch (index)
		{
			case 0:
			{
				channelType = "M";
				loadZhuanti(true);
				break;
				
			}
			case 1:
			{
				channelType = "T";
				loadZhuanti(true);
				break;
				
			}
			case 2:
			{
				channelType = "C";
				loadZhuanti(true);
				break;
				
			}
			case 3:
			{
				channelType = "D";
				loadZhuanti(true);
				break;
				
			}
			case 4:
			{
				channelType = "W";
				loadZhuanti(true);
				break;
			}
			case 5:
			{
				
				loadStarTop(true);
				break;
				
			}
			default:
				break;
		}
		
		
	}
	
	
	@Override
	protected void loadChannelData()
	{
		
		// Once pageIndex reaches pageCount, nothing is requested and only dataLoaded is set.
		if (pageIndex >= pageCount)
		{
			dataLoaded = true;
		} else
		{
			// Uses the same index-to-channel mapping as onTabChanged but passes false, so pages
			// are added to the current list.
			switch (((TypeSelectAdapter) menuList.getAdapter()).getSelectItem())
			{
				case 0:
				{
					
					channelType = "M";
					loadZhuanti(false);
					break;
					
				}
				case 1:
				{
					channelType = "T";
					loadZhuanti(false);
					break;
					
				}
				case 2:
				{
					channelType = "C";
					loadZhuanti(false);
					break;
					
				}
				case 3:
				{
					channelType = "D";
					loadZhuanti(false);
					break;
					
				}
				case 4:
				{
					channelType = "W";
					loadZhuanti(false);
					break;
				}
				case 5:
				{
					
					loadStarTop(false);
					break;
					
				}
				
			}
		}
	}
	
	/**
	 * After resetPaging, a fresh load first moves pageIndex on by one. The request then uses
	 * pageIndex and post-increments it, asking for 28 stars per page.
	 */
	protected void loadStarTop(boolean update)
	{
		resetPaging(update);
		if(update)
		{
			pageIndex++;
		}
		VideoDataManager.getInstance().getStarTop(updateRequestTime(), pageIndex++, 28, new DataCallBack<StarInfo>() {

			@Override
			public void onDataCallBack(boolean success, List<StarInfo> list) {
				
				if (success) {
					
					starList = list;
					onListLoaded(update, toVideoList(starList), lastRequestTime);
				} else {
					
					// A failed request still reports to onListLoaded, with a null list.
					onListLoaded(update, null, lastRequestTime);
				}
			}
		});
	}
	
	
	/**
	 * Copies only the image link and the name, as title, into each new VideoInfo, giving one item
	 * per star in the same order.
	 */
	private List<VideoInfo> toVideoList(List<? extends StarInfo> starInfos)
	{
		List<VideoInfo> vis = new ArrayList<VideoInfo>();
		
		for (int i = 0; i < starInfos.size(); i++)
		{
			VideoInfo info = new VideoInfo();
			info.setImagLink(starInfos.get(i).getmStarImg());
			info.setTitle(starInfos.get(i).getmName());
			vis.add(info);
		}
		return vis;
		
	}
	
	
	/**
	 * Opens SRFnameStrsActivity with the item's title as "SearchText" and uses a fade transition.
	 */
	private void openSearch(int position)
	{
		Intent intent = new Intent();
		intent.putExtra("SearchText", videoList.get(position).getTitle());
		intent.setClass(SpecialActivity.this, SRFnameStrsActivity.class);
		startActivity(intent);
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}
	
	
	
	
	@Override
	public void onItemClick(AdapterView< ?> parent, View view, int position, long id)
	{
		
		// The base handler runs first. On the data grid, the star tab opens a search by the star's
		// name, since its items carry only an image and a title, and other tabs open the content.
		super.onItemClick(parent, view, position, id);
		if (parent == dataGrid)
		{
			switch (((TypeSelectAdapter) menuList.getAdapter()).getSelectItem())
			{
				
				case 5:
				{
					openSearch(position);
					break;
				}
				default:
				{
					openContent(position);
				}
			}
		}
	};
	
	
}
