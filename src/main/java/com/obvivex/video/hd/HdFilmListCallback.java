package com.obvivex.video.hd;

import com.obvivex.video.data.DataCallBack;
import com.obvivex.video.meta.VideoInfo;

import java.util.List;

/**
 * A page of HD films, tagged with the request time it answers.
 */
class HdFilmListCallback implements DataCallBack<VideoInfo> {

	final HDActivity activity;
	final boolean refresh;
	final long requestTime;

	HdFilmListCallback(HDActivity activity, boolean refresh) {
		this.activity = activity;
		this.refresh = refresh;
		this.requestTime = activity.lastRequestTime;
	}

	@Override
	public void onDataCallBack(boolean success, List<VideoInfo> list) {
		activity.onListLoaded(refresh, success ? list : null, requestTime);
	}
}
