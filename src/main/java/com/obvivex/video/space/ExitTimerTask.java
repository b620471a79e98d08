package com.obvivex.video.space;

import com.obvivex.video.data.DataCallBack;
import com.obvivex.video.meta.VideoInfo;

import java.util.List;

/**
 * A page of the user's history, tagged with the request time it answers, shown in the space's
 * grid (OnliveCallback and HistoryListCallback do the same for the favourites and the
 * recommendations).
 */
class ExitTimerTask implements DataCallBack<VideoInfo> {
	final SpaceActivity activity;
	final boolean refresh;
	final long requestTime;

	ExitTimerTask(SpaceActivity activity, boolean refresh) {
		this.activity = activity;
		this.refresh = refresh;
		this.requestTime = activity.lastRequestTime;
	}

	@Override
	public void onDataCallBack(boolean success, List<VideoInfo> list) {
		activity.onListLoaded(refresh, success ? list : null, requestTime);
	}
}
