package com.obvivex.video.search;

/**
 * Clears the stored search history off the UI thread.
 */
class ClearHistoryTask implements Runnable {

	final SearchActivity activity;

	ClearHistoryTask(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		SearchActivity.access$000();
	}
}
