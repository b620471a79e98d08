package com.obvivex.video.search;

import com.obvivex.video.data.DataCallBack;
import com.obvivex.video.meta.VideoInfo;

import java.util.List;

/**
 * The lettered search screen's further page of results within the picked category.
 */
class SortedPageResultCallback implements DataCallBack<VideoInfo> {

	final SRFnameStrsActivity activity;
	final boolean flag;

	SortedPageResultCallback(SRFnameStrsActivity activity, boolean flag) {
		this.activity = activity;
		this.flag = flag;
	}

	@Override
	public void onDataCallBack(boolean success, List<VideoInfo> list) {
		SRFResults.page(activity, success ? list : null);
	}
}
