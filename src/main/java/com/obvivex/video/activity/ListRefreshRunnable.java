package com.obvivex.video.activity;

class ListRefreshRunnable implements Runnable {
	final ListDataCallback owner;
	ListRefreshRunnable(ListDataCallback paramListDataCallback) {
		this.owner = paramListDataCallback;
	}

	@Override
	public void run() {
		owner.activity.adapter.notifyDataSetChanged();
		// Touch focus is requested first, and then the list jumps back to the first row.
		owner.activity.listView.requestFocusFromTouch();
		owner.activity.listView.setSelection(0);
	}
}
