package com.obvivex.video.home;

import com.obvivex.video.interfaces.HomeUICallback;

/**
 * Hot and mood tabs: requests the rows after the first (series, entertainment, comic, doc).
 */
class MovieTabLoadCallback implements Runnable {

	final HomeActivity activity;
	final HomeTab tab;
	final HomeUICallback callback;

	MovieTabLoadCallback(HomeActivity activity, HomeTab tab, HomeUICallback callback) {
		this.activity = activity;
		this.tab = tab;
		this.callback = callback;
	}

	@Override
	public void run() {
		HomeActivity.getDataFromServer(tab, HomeSubTab.HOME_SUBTAB_SERIES, 0, callback);
		HomeActivity.getDataFromServer(tab, HomeSubTab.HOME_SUBTAB_ENTERTAINMENT, 0, callback);
		HomeActivity.getDataFromServer(tab, HomeSubTab.HOME_SUBTAB_COMIC, 0, callback);
		HomeActivity.getDataFromServer(tab, HomeSubTab.HOME_SUBTAB_DOC, 0, callback);
	}
}
