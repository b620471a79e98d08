/*
 * Stores loaded video details on the play activity, sets loadedClick and shows the title. When no
 * resource list was passed in, it builds one from the details and plays its first entry.
 */
package com.obvivex.video.activity.lib;

import com.obvivex.video.callbacks.player.VideoDetailInfoListener;
import com.obvivex.video.entities.lib.VideoDetailInfo;
import com.obvivex.video.parse.DetailResourceParser;
import com.obvivex.video.util.lib.LogUtil;

/**
 * 处理视频详细信息获取后的回调.
 */
class VideoDetailListener implements VideoDetailInfoListener {
	final PlayVideoActivity activity;
	
	VideoDetailListener(PlayVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void back(VideoDetailInfo details) {
		activity.loadedClick = true;
		activity.videoDetailInfo = details;
		activity.landPlayNameText.setText(activity.videoBaseInfo.title);
		// Opened with only its video: its sources are those of the loaded details, and the first plays.
		if (activity.resourceList == null && details != null) {
			// setVideoSource is given index 0, the same entry that playResourceByApk then starts.
			activity.resourceList = DetailResourceParser.parseDataResource(details.details).videoDetailResourceInfo;
			activity.setVideoSource(activity.resourceList, 0);
			activity.playResourceByApk(activity.resourceList.get(0));
		}
		LogUtil.i("max", "----playVideoGetFromAsync获得详情显示界面成功----");
	}
}
