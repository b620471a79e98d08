/*
 * Stores a fetched video detail on the helper, forwards it to any registered listener and then
 * parses its play resources. A null detail is only forwarded, and the previous detail stays in
 * place.
 */
package com.obvivex.video.activity.lib;

import com.obvivex.video.callbacks.player.VideoDetailInfoListener;
import com.obvivex.video.entities.lib.VideoDetailInfo;

class VideoDetailCallback2 implements VideoDetailInfoListener {
	final VideoActionHelper	helper;

	VideoDetailCallback2(VideoActionHelper videoActionHelper) {
		helper = videoActionHelper;
	}

	@Override
	public void back(VideoDetailInfo videoInfo) {
		if (videoInfo != null) {
			helper.videoDetailInfo = videoInfo;
			if (helper.videoDetailInter != null) {
				helper.videoDetailInter.back(videoInfo);
			}
			helper.getPlayResourceInfo();
		} else if (helper.videoDetailInter != null) {
			helper.videoDetailInter.back(null);
		}
	}
	
}
