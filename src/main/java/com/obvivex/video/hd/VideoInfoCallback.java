package com.obvivex.video.hd;

import com.obvivex.video.data.DataCallBack;
import com.obvivex.video.meta.VideoInfo;

import java.util.List;

/**
 * A picked HD film's information, shown in the screen's video dialog.
 */
class VideoInfoCallback implements DataCallBack<VideoInfo> {

	final HDActivity activity;
	final int index;

	VideoInfoCallback(HDActivity activity, int index) {
		this.activity = activity;
		this.index = index;
	}

	@Override
	public void onDataCallBack(boolean success, List<VideoInfo> list) {
		if (success && list != null && !list.isEmpty() && activity.infoDialog != null) {
			activity.infoDialog.showVideoInfo(list.get(0));
		}
	}
}
