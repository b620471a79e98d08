package com.obvivex.video.view.lib;

import android.database.DataSetObserver;

/**
 * 数据变化时标记并重新布局；数据失效时清空后重新布局。
 */
class HorizontalListDataObserver extends DataSetObserver {
	final HorizontalListView listView;

	HorizontalListDataObserver(HorizontalListView listView) {
		this.listView = listView;
	}

	@Override
	public void onChanged() {
		synchronized (listView) {
			listView.dataChanged = true;
		}
		listView.invalidate();
		listView.requestLayout();
	}

	@Override
	public void onInvalidated() {
		listView.clearAndRelayout();
		listView.invalidate();
		listView.requestLayout();
	}
}
