/*
 * Flips the checked flag that a HistoryAdapter keeps for the item at a fixed position, then
 * redraws so the check icon follows the new state.
 */
package com.obvivex.video.adapter;

import android.view.View;

class CheckClickListener implements View.OnClickListener {
	final HistoryAdapter adapter;
	private final int position;
	CheckClickListener(HistoryAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// The item must already have an entry in hashMapFlag1, because the stored Boolean is
		// unboxed here.
		if (adapter.hashMapFlag1.get(adapter.items.get(position))) {
			adapter.hashMapFlag1.put(adapter.items.get(position), false);
		} else {
			adapter.hashMapFlag1.put(adapter.items.get(position), true);
		}
		adapter.notifyDataSetChanged();
	}
}
