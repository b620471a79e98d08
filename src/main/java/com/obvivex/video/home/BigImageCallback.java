package com.obvivex.video.home;

import com.obvivex.video.meta.VideoBriefInfo;
import com.obvivex.video.utils.ResponseCallbackHandler;

import java.util.List;

/**
 * The home gallery's posters: shown with one dot each; a failed request keeps what is shown.
 */
class BigImageCallback implements ResponseCallbackHandler {

	final HomeActivity activity;

	BigImageCallback(HomeActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onSuccess(Object response) {
		List<VideoBriefInfo> posters = (List<VideoBriefInfo>) response;
		if (posters != null && !posters.isEmpty()) {
			activity.posterAdapter.setItemList(posters);
			HomeActivity.access$100(activity);
		}
	}

	@Override
	public void onException(Object reason) {
	}
}
