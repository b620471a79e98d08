package com.obvivex.video.onlive;

import com.obvivex.video.data.DataCallBack;
import com.obvivex.video.meta.VideoInfo;

import java.util.List;

/** A show's detail asked for by the Back panel; a failed answer shows the panel's error. */
class VideoInfoCallback implements DataCallBack<VideoInfo> {
	final Hdmiin_back_epg panel;
	final VideoInfo info;

	VideoInfoCallback(Hdmiin_back_epg panel, VideoInfo info) {
		this.panel = panel;
		this.info = info;
	}

	@Override
	public void onDataCallBack(boolean success, List<VideoInfo> list) {
		if (!success)
			panel.resetToErrorAlt();
	}
}
