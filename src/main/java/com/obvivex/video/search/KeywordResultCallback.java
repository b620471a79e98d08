package com.obvivex.video.search;

import com.obvivex.video.data.DataCallBack;
import com.obvivex.video.meta.VideoInfo;

import java.util.List;

/**
 * The lettered search screen's first page of a hot word's results.
 */
class KeywordResultCallback implements DataCallBack<VideoInfo> {

	final SRFnameStrsActivity activity;
	final boolean flag;

	KeywordResultCallback(SRFnameStrsActivity activity, boolean flag) {
		this.activity = activity;
		this.flag = flag;
	}

	@Override
	public void onDataCallBack(boolean success, List<VideoInfo> list) {
		SRFResults.first(activity, success ? list : null, false);
	}
}
