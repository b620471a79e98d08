/*
 * Toggles one row's entry in the owning FriendAdapter's checkedMap, redraws the list and reports
 * the new selected count through the adapter's static callback.
 */
package com.obvivex.video.adapter;

import android.view.View;

class FriendDeleteClickListener implements View.OnClickListener {
	final FriendAdapter adapter;
	private final int position;

	FriendDeleteClickListener(FriendAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	public void onClick(View v) {
		if (adapter.checkedMap.get(position)) {
			adapter.checkedMap.put(position, false);
		} else {
			adapter.checkedMap.put(position, true);
		}
		adapter.notifyDataSetChanged();
		FriendAdapter.callback.deleteNumber(adapter.getUserDeletesNum());
	}
}
