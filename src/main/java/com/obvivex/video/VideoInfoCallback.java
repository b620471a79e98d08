package com.obvivex.video;

import com.obvivex.video.data.DataCallBack;
import com.obvivex.video.meta.VideoInfo;

import java.util.List;

/**
 * A picked channel video's information, shown in the screen's video dialog.
 */
class VideoInfoCallback implements DataCallBack<VideoInfo> {

	final BaseChannelActivity activity;

	VideoInfoCallback(BaseChannelActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDataCallBack(boolean success, List<VideoInfo> list) {
		if (success && list != null && !list.isEmpty() && activity.infoDialog != null) {
			activity.infoDialog.showVideoInfo(list.get(0));
		}
	}
}
