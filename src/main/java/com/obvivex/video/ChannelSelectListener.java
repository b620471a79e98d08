package com.obvivex.video;

import android.view.View;

import com.obvivex.video.meta.CfgInfo;

import java.util.ArrayList;

/**
 * Channel screen's bottom bar: the channel-tab toggle, the kids filter buttons and the type,
 * region and rank labels that open the filter lists of the current channel.
 */
class ChannelSelectListener implements View.OnClickListener {

	private static final int NONE = Integer.MIN_VALUE;

	final ChannelActivity activity;

	private int lastIndex = NONE;

	ChannelSelectListener(ChannelActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.channel_kids_tab_layout_btn) {
			activity.showTabLayout = activity.filterLayout.getVisibility() != View.VISIBLE;
			if (activity.showTabLayout) {
				activity.filterLayout.setVisibility(View.VISIBLE);
				activity.disableGrid();
			} else {
				activity.filterLayout.setVisibility(View.GONE);
				activity.enableGrid();
			}
		} else if (id == R.id.channel_kids_filter_btn) {
			showLists();
		} else if (id == R.id.channel_kids_hide_btn) {
			activity.subFilterPanel.setVisibility(View.GONE);
		} else {
			int index = id == R.id.channel_select_type ? 0 : id == R.id.channel_select_region ? 1 : -1;
			ChannelActivity.access$1100(activity, index, lastIndex);
			if (index == lastIndex) {
				lastIndex = NONE;
				activity.subFilterPanel.setVisibility(View.GONE);
			} else {
				lastIndex = index;
				showLists();
			}
		}
	}

	private void showLists() {
		CfgInfo cfg = activity.cfgInfo;
		ArrayList<String> source, type, region, vintage;
		switch (activity.currentTab) {
		case MENU_TAB_SERIES:
			source = cfg.getTvSourceArray(); type = cfg.getTVTypeArray();
			region = cfg.getTVOrigionArray(); vintage = cfg.getTvVintageArray();
			break;
		case MENU_TAB_ENTERTAINMENT:
			source = cfg.getEnSourceArray(); type = cfg.getEnTypeArray();
			region = cfg.getEnOrigionArray(); vintage = cfg.getEnVintageArray();
			break;
		case MENU_TAB_COMIC:
			source = cfg.getComicSourceArray(); type = cfg.getComicTypeArray();
			region = cfg.getComicOrigionArray(); vintage = cfg.getComicVintageArray();
			break;
		case MENU_TAB_DOC:
			source = cfg.getDocSourceArray(); type = cfg.getDocTypeArray();
			region = cfg.getDocOrigionArray(); vintage = cfg.getDocVintageArray();
			break;
		case MENU_TAB_KIDS:
			source = cfg.getChildAgeArray(); type = cfg.getChildTypeArray();
			region = cfg.getChildOrigionArray(); vintage = cfg.getChildVintageArray();
			break;
		default:
			source = cfg.getMovieSourceArray(); type = cfg.getMovieTypeArray();
			region = cfg.getMovieOrigionArray(); vintage = cfg.getMovieVintageArray();
			break;
		}
		ChannelActivity.access$1300(activity, source);
		ChannelActivity.access$1800(activity, type);
		ChannelActivity.access$2100(activity, region);
		ChannelActivity.access$2300(activity, vintage);
		activity.subFilterPanel.setVisibility(View.VISIBLE);
	}
}
