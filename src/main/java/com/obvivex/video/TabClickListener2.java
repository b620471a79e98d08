package com.obvivex.video;

import android.view.View;

/**
 * Bottom bar of the older TV screens: home, channel, live, media, account and top buttons.
 */
class TabClickListener2 implements View.OnClickListener {

	final ListBaseActivity activity;

	TabClickListener2(ListBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.home_tab_button:
		case R.id.btn_top:
			activity.switchTab(ActivityTab.MENU_TAB_HOME);
			break;
		case R.id.channel_tab_button:
			activity.switchTab(activity.currentChannelTab);
			break;
		case R.id.onlive_tab_button:
			activity.switchTab(ActivityTab.MENU_TAB_ONLIVE);
			break;
		case R.id.media_tab_button:
			activity.switchTab(ActivityTab.MENU_TAB_MEDIA);
			break;
		case R.id.btn_account_setting:
			activity.switchTab(ActivityTab.MENU_TAB_SPACE);
			break;
		default:
			break;
		}
	}
}
