package com.obvivex.video;

import com.obvivex.video.utils.ResponseCallbackHandler;

import java.util.List;

/**
 * Kids channel's page of videos; a failed request shows the empty state.
 */
class KidsVideoCallback implements ResponseCallbackHandler {

	final ChannelActivity activity;

	KidsVideoCallback(ChannelActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object response) {
		ChannelActivity.access$1400(activity, (List) response);
	}

	@Override
	public void onException(Object reason) {
		ChannelActivity.access$1400(activity, null);
	}
}
