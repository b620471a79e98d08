package com.obvivex.video.home;

import android.view.View;

import com.obvivex.video.meta.MindInfo;

/**
 * A mood tag: marks it and shows that mood's videos from the first page.
 */
class MindTagClickListener implements View.OnClickListener {

	final HomeChildActivity activity;
	final HomeTab tab;
	final HomeSubTab subTab;
	final int tabForNumber;
	final MindInfo mind;

	MindTagClickListener(HomeChildActivity activity, HomeTab tab, HomeSubTab subTab, int tabForNumber, MindInfo mind) {
		this.activity = activity;
		this.tab = tab;
		this.subTab = subTab;
		this.tabForNumber = tabForNumber;
		this.mind = mind;
	}

	@Override
	public void onClick(View v) {
		HomeChildActivity.access$200(activity, v);
		activity.videoList.clear();
		activity.pageIndex = 0;
		activity.loadingLayout.setVisibility(View.VISIBLE);
		HomeActivity.getMindDateFromServer(tab, subTab, 0, mind, activity.uiCallback);
	}
}
