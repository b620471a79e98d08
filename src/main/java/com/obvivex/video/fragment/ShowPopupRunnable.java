/*
 * Shows the recent-watch popup over the given view's window with gravity 49 and a y offset of the
 * fragment's statusBarHeight.
 */
package com.obvivex.video.fragment;

import android.view.View;

class ShowPopupRunnable implements Runnable {

	final RecommendFragment2 fragment;
	private final View layout;

	@Override
	public void run() {
		fragment.historyPopup.showAtLocation(layout, 49, 0, fragment.statusBarHeight);
	}

	ShowPopupRunnable(RecommendFragment2 recommendfragment, View view) {
		fragment = recommendfragment;
		layout = view;
	}
}
