/*
 * Relays the wrapped adapter's notifications to StickyGridAdapter: a change recounts cells before
 * notifying the grid, and an invalidation only drops the cached count.
 */
package com.obvivex.video.view;

import android.database.DataSetObserver;

class AdapterDataObserver extends DataSetObserver {
	final StickyGridAdapter adapter;

	AdapterDataObserver(StickyGridAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onChanged() {
		adapter.updateCount();
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onInvalidated() {
		adapter.countValid = false;
		adapter.notifyDataSetInvalidated();
	}
}
