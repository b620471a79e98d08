package com.obvivex.video.home;

import com.obvivex.video.interfaces.HomeUICallback;
import com.obvivex.video.meta.MindInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen: videos go to the sub-tab's row; of a sub-tab's mood entries the first one's
 * videos are fetched for the row.
 */
class HomeUiCallbackImpl implements HomeUICallback {

	final HomeActivity activity;

	HomeUiCallbackImpl(HomeActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void update(HomeTab tab, HomeSubTab subTab, int action, List rst) {
		if (tab == activity.currentTab) {
			HomeActivity.access$000(activity, subTab, rst);
		}
	}

	@Override
	public void updateMind(HomeTab tab, HomeSubTab subTab, int action, ArrayList<MindInfo> mindList) {
		if (mindList != null && !mindList.isEmpty()) {
			HomeActivity.getMindDateFromServer(tab, subTab, action, mindList.get(0), this);
		} else {
			update(tab, subTab, HomeDataCallback.ACTION_VIDEOS, null);
		}
	}
}
