/*
 * Click handler that asks the owning PullToRefreshListView to refresh on every click.
 */
package com.obvivex.video.view;

import android.view.View;

class PullRefreshClickListener implements View.OnClickListener {
	final PullToRefreshListView listView;

	PullRefreshClickListener(PullToRefreshListView listView) {
		this.listView = listView;
	}

	@Override
	public void onClick(View v) {
		listView.refresh();
	}
}
