package com.obvivex.video.home;

import com.obvivex.video.interfaces.HomeUICallback;
import com.obvivex.video.meta.MindInfo;
import com.obvivex.video.utils.ResponseCallbackHandler;

import java.util.ArrayList;

/**
 * The mood entries of one sub-tab, handed to the screen's HomeUICallback.updateMind; a failed
 * request hands on none.
 */
class MindDataCallback implements ResponseCallbackHandler {

	final HomeUICallback callback;
	final HomeTab tab;
	final HomeSubTab subTab;
	final int startPos;

	MindDataCallback(HomeUICallback callback, HomeTab tab, HomeSubTab subTab, int startPos) {
		this.callback = callback;
		this.tab = tab;
		this.subTab = subTab;
		this.startPos = startPos;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onSuccess(Object response) {
		callback.updateMind(tab, subTab, startPos, (ArrayList<MindInfo>) response);
	}

	@Override
	public void onException(Object reason) {
		callback.updateMind(tab, subTab, startPos, null);
	}
}
