package com.obvivex.video.kids;

import com.obvivex.video.DetailOpenCallback;
import com.obvivex.video.meta.VideoBasicInfo;

/**
 * A picked cartoon's detail: kept on the screen and opened in the detail screen.
 */
class CartoonVideoInfoCallback extends DetailOpenCallback {

	final SearchCartoonResultActivity cartoonActivity;

	CartoonVideoInfoCallback(SearchCartoonResultActivity activity) {
		super(activity);
		this.cartoonActivity = activity;
	}

	@Override
	public void onSuccess(Object response) {
		if (response instanceof VideoBasicInfo) {
			cartoonActivity.basicInfo = (VideoBasicInfo) response;
		}
		super.onSuccess(response);
	}
}
