/*
 * Copies the content view's height into listView.contentHeight on the next global layout. It then
 * unregisters itself, so the height is captured once, after layout has given it a real value.
 */
package com.obvivex.video.view;

import android.view.ViewTreeObserver;

class RefreshLayoutGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final PullToRefreshListView listView;

	RefreshLayoutGlobalLayoutListener(PullToRefreshListView listView) {
		this.listView = listView;
	}

	@Override
	public void onGlobalLayout() {
		listView.contentHeight = listView.contentView.getHeight();
		listView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
	}
}
