/*
 * Sets up a six-tab channel screen on top of BaseChannelActivity. Each tab writes a menuType and
 * channelType code pair into the inherited fields, except tab 0, which hides the smart tags and
 * loads personal recommendations directly. A tap on the inherited dataGrid opens the info for the
 * video at that position.
 */
package com.obvivex.video.recommend;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.BaseChannelActivity;

public class SmartRecommendActivity extends BaseChannelActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		navigateItems = new String[] { "为您推荐", "电影", "电视剧", "综艺", "动漫", "纪录片" };
		menuType = "RS";
		channelType = "RS";
		channelName = "智能推荐";
		// The fields are assigned before super.onCreate, so they already hold these values while
		// the base class's onCreate runs.
		super.onCreate(savedInstanceState);
	}
	
	@Override
	protected void onTabChanged(int i) {
		// Tags are made visible first. Only case 0 hides them again and returns early, skipping
		// loadSmartTags; an index outside 0 to 5 keeps the current codes and reloads tags.
		setSmartTagsVisible(true);
		switch (i) {
		case 0:
			setSmartTagsVisible(false);
			loadPersonalRecommend(true, "MX", 20);
			return;
		case 1:
			menuType = "RF";
			channelType = "M";
			break;
		case 2:
			menuType = "RT";
			channelType = "T";
			break;
		case 3:
			menuType = "RA";
			channelType = "A";
			break;
		case 4:
			menuType = "RC";
			channelType = "C";
			break;
		case 5:
			menuType = "RD";
			channelType = "D";
			break;
		default:
			break;
		}
		loadSmartTags();
	}
	
	@Override
	protected void loadChannelData() {
	}
	
	@Override
	protected void loadMetaData() {
		defaultSourceList = metaData.getEnSourceArray();
		typeList = metaData.getEnTypeArray();
		regionList = metaData.getEnOrigionArray();
		yearList = metaData.getEnVintageArray();
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		super.onItemClick(parent, v, position, id);
		if (parent == dataGrid) {
			showVideoInfo(position);
		}
	}
	
}
