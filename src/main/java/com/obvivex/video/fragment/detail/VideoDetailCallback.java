package com.obvivex.video.fragment.detail;

import com.obvivex.video.callbacks.player.VideoDetailListener;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.entities.lib.VideoDetailInfo;

class VideoDetailCallback implements VideoDetailListener {
	final EpgCallback epgCallback;

	VideoDetailCallback(EpgCallback epgCallback) {
		this.epgCallback = epgCallback;
	}

	@Override
	public void back(VideoDetailInfo videoinfo) {
		// Set even when videoinfo is null; it marks the lookup as finished, not as successful.
		epgCallback.fragment.detailFlag = true;
		epgCallback.fragment.videoDetailInfo = videoinfo;
		if (videoinfo != null) {
			epgCallback.fragment.activity.videoLandPlayName.setText(epgCallback.fragment.videoDetailInfo.title);
			epgCallback.fragment.activity.videoLandPlayKey.setText(epgCallback.fragment.activity
					.OnLiveVideoResource(epgCallback.fragment.videoDetailInfo.details));
			epgCallback.fragment.activity.play_load_tv.setText(epgCallback.fragment.activity
					.OnLiveVideoResource(epgCallback.fragment.videoDetailInfo.details));
			VideoBaseInfo baseInfo = new VideoBaseInfo();
			// The detail's id goes into videoId for the collect lookup, so the activity sees the
			// same video the titles above describe.
			baseInfo.videoId = epgCallback.fragment.videoDetailInfo.id;
			baseInfo.classId = epgCallback.fragment.videoDetailInfo.classId;
			epgCallback.fragment.activity.setConllectorRec(baseInfo);
		}
	}
}
