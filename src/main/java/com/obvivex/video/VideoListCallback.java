package com.obvivex.video;

import com.obvivex.video.data.DataCallBack;
import com.obvivex.video.meta.VideoInfo;
import com.obvivex.video.utils.ResponseCallbackHandler;

import java.util.List;

/**
 * A channel's page of videos: for ChannelActivity from GetInfoFromServer, for
 * BaseChannelActivity from VideoDataManager, tagged with the request time it answers.
 */
class VideoListCallback implements ResponseCallbackHandler, DataCallBack<VideoInfo> {

	ChannelActivity channel;

	BaseChannelActivity base;

	boolean refresh;

	long requestTime;

	VideoListCallback(ChannelActivity channel) {
		this.channel = channel;
	}

	VideoListCallback(BaseChannelActivity base, boolean refresh) {
		this.base = base;
		this.refresh = refresh;
		this.requestTime = base.lastRequestTime;
	}

	@Override
	public void onSuccess(Object response) {
		ChannelActivity.access$1400(channel, (List) response);
	}

	@Override
	public void onException(Object reason) {
		ChannelActivity.access$1400(channel, null);
	}

	@Override
	public void onDataCallBack(boolean success, List<VideoInfo> list) {
		base.onListLoaded(refresh, success ? list : null, requestTime);
	}
}
