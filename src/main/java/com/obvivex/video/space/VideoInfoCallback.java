package com.obvivex.video.space;

import com.obvivex.video.data.DataCallBack;
import com.obvivex.video.meta.VideoInfo;

import java.util.List;

/**
 * A picked space video's information, shown in the screen's video dialog; when the detail can't be
 * had, the dialog shows the video as the list gave it.
 */
class VideoInfoCallback implements DataCallBack<VideoInfo> {
	final SpaceActivity activity;
	final VideoInfo video;

	VideoInfoCallback(SpaceActivity activity, VideoInfo video) {
		this.activity = activity;
		this.video = video;
	}

	@Override
	public void onDataCallBack(boolean success, List<VideoInfo> list) {
		if (activity.infoDialog == null)
			return;
		if (success && list != null && !list.isEmpty())
			activity.infoDialog.showVideoInfo(list.get(0));
		else
			activity.infoDialog.showVideoInfo(video);
	}
}
