/*
 * Each instance has exactly one non-null target, picked by the constructor that built it. back()
 * checks for the details-fragment target first; otherwise it updates the EpgCallback's
 * OnliveFragment and that fragment's PlayOnliveVideoActivity.
 */
package com.obvivex.video.fragment.detail;

import android.view.View;

import com.obvivex.video.callbacks.player.VideoDetailInfoListener;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.entities.lib.VideoDetailInfo;
import com.obvivex.video.util.lib.UiUtils;

/**
 * Takes a video's details for the live page's EPG (EpgCallback) or for the details tab
 * (VideoDetailsFragment), whichever built it.
 */
class VideoDetailCallback implements VideoDetailInfoListener {
	final EpgCallback epgCallback;
	private final VideoDetailsFragment outer;

	VideoDetailCallback(EpgCallback epgCallback) {
		this.epgCallback = epgCallback;
		this.outer = null;
	}

	VideoDetailCallback(VideoDetailsFragment videoDetailsFragment) {
		this.epgCallback = null;
		this.outer = videoDetailsFragment;
	}

	@Override
	public void back(VideoDetailInfo videoinfo) {
		// A non-null outer means the instance was built with a VideoDetailsFragment, so
		// epgCallback is null.
		if (outer != null) {
			backToDetails(videoinfo);
			return;
		}
		// detailFlag and videoDetailInfo are set even when videoinfo is null, so a failed lookup
		// replaces any details stored earlier.
		epgCallback.fragment.detailFlag = true;
		epgCallback.fragment.videoDetailInfo = videoinfo;
		if (videoinfo != null) {
			epgCallback.fragment.activity.videoLandPlayName.setText(epgCallback.fragment.videoDetailInfo.title);
			// The same OnLiveVideoResource text, built from the details, goes to both the key
			// label and play_load_tv.
			epgCallback.fragment.activity.videoLandPlayKey.setText(epgCallback.fragment.activity
					.OnLiveVideoResource(epgCallback.fragment.videoDetailInfo.details));
			epgCallback.fragment.activity.play_load_tv.setText(epgCallback.fragment.activity
					.OnLiveVideoResource(epgCallback.fragment.videoDetailInfo.details));
			// A new VideoBaseInfo holding the returned id and classId is passed to the activity's
			// setConllectorRec.
			VideoBaseInfo baseInfo = new VideoBaseInfo();
			baseInfo.videoId = epgCallback.fragment.videoDetailInfo.id;
			baseInfo.classId = epgCallback.fragment.videoDetailInfo.classId;
			epgCallback.fragment.activity.setConllectorRec(baseInfo);
		}
	}

	private void backToDetails(VideoDetailInfo videoInfo) {
		// The loading bar is hidden whether or not details were returned.
		outer.loadingBar.setVisibility(View.GONE);
		if (videoInfo == null) {
			UiUtils.ToastTextShort(outer.getActivity(), outer.toast, "没有详情");
			return;
		} else {
			outer.videoDetailInfo = videoInfo;
			// The refresh view is made visible before showVideoDetail fills it from
			// videoDetailInfo.
			outer.refreshView.setVisibility(View.VISIBLE);
			outer.showVideoDetail(); // 显示详情
		}
	}
}
