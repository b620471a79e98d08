package com.obvivex.video.kids;

import com.obvivex.video.data.DataCallBack;
import com.obvivex.video.meta.VideoInfo;

import java.util.List;

/**
 * A page of the children's cartoons; a failed request counts as an empty page.
 */
class CartoonListCallback implements DataCallBack<VideoInfo> {

	final CartoonChildrenActivity activity;

	CartoonListCallback(CartoonChildrenActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDataCallBack(boolean success, List<VideoInfo> list) {
		if (activity.videoList != null) {
			activity.showVideos(success ? list : null);
		}
	}
}
