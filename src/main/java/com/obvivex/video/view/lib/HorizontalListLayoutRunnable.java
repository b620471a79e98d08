package com.obvivex.video.view.lib;

/**
 * 滚动未结束时投递的下一次布局。
 */
class HorizontalListLayoutRunnable implements Runnable {
	final HorizontalListView listView;

	HorizontalListLayoutRunnable(HorizontalListView listView) {
		this.listView = listView;
	}

	public void run() {
		listView.requestLayout();
	}
}
