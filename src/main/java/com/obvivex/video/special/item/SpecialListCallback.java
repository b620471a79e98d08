package com.obvivex.video.special.item;

import com.obvivex.video.meta.VideoBriefInfo;
import com.obvivex.video.utils.ResponseCallbackHandler;

import java.util.List;

/**
 * A page of the special's videos; a failed request counts as an empty page.
 */
class SpecialListCallback implements ResponseCallbackHandler {

	final SpecialItemActivity activity;

	SpecialListCallback(SpecialItemActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onSuccess(Object response) {
		SpecialItemActivity.access$000(activity, (List<VideoBriefInfo>) response);
	}

	@Override
	public void onException(Object reason) {
		SpecialItemActivity.access$000(activity, null);
	}
}
