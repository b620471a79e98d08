/*
 * Redraws the adapter held by the owner's owner, then focuses that owner's grid view in touch mode
 * and moves the selection to the first item.
 */
package com.obvivex.video.activity;

class ListRefreshRunnable implements Runnable {
	final FriendsScrollTopClickListener owner;
	ListRefreshRunnable(FriendsScrollTopClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.owner.adapter.notifyDataSetChanged();
		owner.owner.gridView.requestFocusFromTouch();
		owner.owner.gridView.setSelection(0);
	}
}
