package com.obvivex.video.home;

import android.content.Intent;
import android.view.View;

import com.obvivex.video.R;

/**
 * A home row's frame: opens the row's full list on the same tab.
 */
class SectionClickListener implements View.OnClickListener {

	final HomeActivity activity;

	SectionClickListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		boolean friends = activity.currentTab == HomeTab.HOME_FRIEND_ID;
		HomeSubTab subTab;
		switch (v.getId()) {
		case R.id.home_row2_layout:
			subTab = friends ? HomeSubTab.HOME_SUBTAB_FRIEND_WATCH : HomeSubTab.HOME_SUBTAB_SERIES;
			break;
		case R.id.home_row3_layout:
			subTab = friends ? HomeSubTab.HOME_SUBTAB_WEIBO_ATTENTION : HomeSubTab.HOME_SUBTAB_ENTERTAINMENT;
			break;
		case R.id.home_row4_layout:
			subTab = friends ? HomeSubTab.HOME_SUBTAB_FILM_RANKING : HomeSubTab.HOME_SUBTAB_COMIC;
			break;
		case R.id.home_row5_layout:
			if (friends) {
				return;
			}
			subTab = HomeSubTab.HOME_SUBTAB_DOC;
			break;
		default:
			subTab = friends ? HomeSubTab.HOME_SUBTAB_FRIEND_RECOMMEND : HomeSubTab.HOME_SUBTAB_MOVIE;
			break;
		}
		Intent intent = new Intent(activity, HomeChildActivity.class);
		intent.putExtra("TYPE", activity.currentTab);
		intent.putExtra("Sub_Type", subTab);
		activity.startActivity(intent);
	}
}
