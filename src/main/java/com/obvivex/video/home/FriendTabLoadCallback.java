package com.obvivex.video.home;

import com.obvivex.video.interfaces.HomeUICallback;

/**
 * Friends tab: requests the rows after the first (friends watch, weibo follows, film ranking).
 */
class FriendTabLoadCallback implements Runnable {

	final HomeActivity activity;
	final HomeTab tab;
	final HomeUICallback callback;

	FriendTabLoadCallback(HomeActivity activity, HomeTab tab, HomeUICallback callback) {
		this.activity = activity;
		this.tab = tab;
		this.callback = callback;
	}

	@Override
	public void run() {
		HomeActivity.getDataFromServer(tab, HomeSubTab.HOME_SUBTAB_FRIEND_WATCH, 0, callback);
		HomeActivity.getDataFromServer(tab, HomeSubTab.HOME_SUBTAB_WEIBO_ATTENTION, 0, callback);
		HomeActivity.getDataFromServer(tab, HomeSubTab.HOME_SUBTAB_FILM_RANKING, 0, callback);
	}
}
