package com.obvivex.video.player;

import com.obvivex.video.utils.ResponseCallbackHandler;
import com.obvivex.video.meta.OnliveEPGInfo;

/**
 * The channel's programme list for the live menu: shown in place of the grey text once it has
 * times; without them (or on failure) the grey text stays.
 */
class EpgInfoCallback implements ResponseCallbackHandler {
	final OnliveEpgFloatView floatView;

	EpgInfoCallback(OnliveEpgFloatView floatView) {
		this.floatView = floatView;
	}

	@Override
	public void onSuccess(Object response) {
		if (floatView.myplay == null)
			return;
		OnliveEPGInfo info = (OnliveEPGInfo) response;
		if (info == null || info.getmTimes() == null || info.getmTimes().isEmpty())
			return;
		floatView.epgInfo = info;
		OnliveEpgFloatView.callSetupEpgAdapter(floatView, info);
		OnliveEpgFloatView.callSetEpgVisible(floatView, true);
	}

	@Override
	public void onException(Object reason) {
	}
}
