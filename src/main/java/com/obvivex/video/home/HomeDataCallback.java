package com.obvivex.video.home;

import com.obvivex.video.interfaces.HomeUICallback;
import com.obvivex.video.utils.ResponseCallbackHandler;

import java.util.List;

/**
 * A home row's videos for one tab and sub-tab, handed to the screen's HomeUICallback; a failed
 * request hands on nothing, so the row shows as empty.
 */
class HomeDataCallback implements ResponseCallbackHandler {

	/** update's action for a list of videos. */
	static final int ACTION_VIDEOS = 0;

	final HomeUICallback callback;
	final HomeTab tab;
	final HomeSubTab subTab;
	final int startPos;

	HomeDataCallback(HomeUICallback callback, HomeTab tab, HomeSubTab subTab, int startPos) {
		this.callback = callback;
		this.tab = tab;
		this.subTab = subTab;
		this.startPos = startPos;
	}

	@Override
	public void onSuccess(Object response) {
		callback.update(tab, subTab, ACTION_VIDEOS, (List) response);
	}

	@Override
	public void onException(Object reason) {
		callback.update(tab, subTab, ACTION_VIDEOS, null);
	}
}
