package com.obvivex.video.search;

import com.obvivex.video.DetailOpenCallback;
import com.obvivex.video.meta.VideoBasicInfo;

/**
 * A picked result's detail: kept on the screen and opened in the detail screen.
 */
class VideoInfoCallback extends DetailOpenCallback {

	final SearchResultActivity searchActivity;

	VideoInfoCallback(SearchResultActivity activity) {
		super(activity);
		this.searchActivity = activity;
	}

	@Override
	public void onSuccess(Object response) {
		if (response instanceof VideoBasicInfo) {
			searchActivity.videoInfo = (VideoBasicInfo) response;
		}
		super.onSuccess(response);
	}
}
