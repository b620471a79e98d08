package com.obvivex.video;

import android.view.View;

/**
 * Channel screen's channel tabs: each button opens its channel.
 */
class TabClickListener implements View.OnClickListener {

	final ChannelActivity activity;

	TabClickListener(ChannelActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ActivityTab target;
		switch (v.getId()) {
		case R.id.home_series_btn:
			target = ActivityTab.MENU_TAB_SERIES;
			break;
		case R.id.home_entertainment_btn:
			target = ActivityTab.MENU_TAB_ENTERTAINMENT;
			break;
		case R.id.home_comic_btn:
			target = ActivityTab.MENU_TAB_COMIC;
			break;
		case R.id.home_kids_btn:
			target = ActivityTab.MENU_TAB_DOC;
			break;
		case R.id.home_tab_hd_btn:
			target = ActivityTab.MENU_TAB_KIDS;
			break;
		case R.id.home_hd_btn:
			target = ActivityTab.MENU_TAB_HD;
			break;
		default:
			target = ActivityTab.MENU_TAB_MOVIE;
			break;
		}
		ChannelActivity.access$1200(activity, activity, activity.currentTab, target);
	}
}
