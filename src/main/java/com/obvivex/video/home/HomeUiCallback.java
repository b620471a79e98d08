package com.obvivex.video.home;

import com.obvivex.video.interfaces.HomeUICallback;
import com.obvivex.video.meta.MindInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Home list screen: videos are added to the grid; mood entries become the tag bar, the first
 * one's videos are fetched.
 */
class HomeUiCallback implements HomeUICallback {

	final HomeChildActivity activity;

	HomeUiCallback(HomeChildActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void update(HomeTab tab, HomeSubTab subTab, int action, List rst) {
		HomeChildActivity.access$000(activity, rst);
	}

	@Override
	public void updateMind(HomeTab tab, HomeSubTab subTab, int action, ArrayList<MindInfo> mindList) {
		HomeChildActivity.access$100(activity, tab, subTab, 0, mindList);
		if (mindList != null && !mindList.isEmpty()) {
			HomeActivity.getMindDateFromServer(tab, subTab, action, mindList.get(0), this);
		} else {
			update(tab, subTab, HomeDataCallback.ACTION_VIDEOS, null);
		}
	}
}
