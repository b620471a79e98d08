package com.obvivex.video.search;

import com.obvivex.video.data.DataCallBack;
import com.obvivex.video.meta.VideoInfo;

import java.util.List;

/**
 * The lettered search screen's further page of results for the typed letters.
 */
class PageResultCallback implements DataCallBack<VideoInfo> {

	final SRFnameStrsActivity activity;
	final boolean needResize;
	final int pageNumber;

	PageResultCallback(SRFnameStrsActivity activity, boolean needResize, int pageNumber) {
		this.activity = activity;
		this.needResize = needResize;
		this.pageNumber = pageNumber;
	}

	@Override
	public void onDataCallBack(boolean success, List<VideoInfo> list) {
		activity.pageOffset = pageNumber;
		SRFResults.page(activity, success ? list : null);
	}
}
