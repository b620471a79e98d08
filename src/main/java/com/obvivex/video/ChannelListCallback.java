package com.obvivex.video;

import com.obvivex.video.data.DataCallBack;
import com.obvivex.video.meta.VideoInfo;

import java.util.List;

/**
 * A channel screen's page of videos from VideoDataManager, tagged with the request time it
 * answers (the time the request was sent with), so onListLoaded can drop stale refreshes.
 */
class ChannelListCallback implements DataCallBack<VideoInfo> {

	final BaseChannelActivity activity;

	final boolean refresh;

	final long requestTime;

	ChannelListCallback(BaseChannelActivity activity, boolean refresh) {
		this.activity = activity;
		this.refresh = refresh;
		this.requestTime = activity.lastRequestTime;
	}

	@Override
	public void onDataCallBack(boolean success, List<VideoInfo> list) {
		activity.onListLoaded(refresh, success ? list : null, requestTime);
	}
}
