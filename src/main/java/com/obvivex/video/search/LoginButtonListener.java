package com.obvivex.video.search;

/**
 * Clears the keyword search screen's stored history off the UI thread.
 */
class LoginButtonListener implements Runnable {

	final SearchReultActivity activity;

	LoginButtonListener(SearchReultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.keyDatabase.ClearTable("user", "Search_Key");
	}
}
