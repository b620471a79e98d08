/*
 * Applies the scaling chosen in the size panel. Each option clears the previous highlight, colours
 * its own label, sets mViewState and relayouts the video. The mapping is original 0, default 1,
 * size16 2 and size4 3.
 */
package com.obvivex.video.activity.lib;

import android.graphics.Color;
import android.view.View;
import android.view.View.OnClickListener;

import com.obvivex.video.resources.ViewIds;

/**
 * 选择视频尺寸监听事件
 *
 */
class VideoSizeClickListener4 implements OnClickListener {

	final PlayVideoFeatureActivity activity;
	
	VideoSizeClickListener4(PlayVideoFeatureActivity video_detail_scroll) {
		activity = video_detail_scroll;
	}

	public void onClick(View v) {
		int i = v.getId();
		if (i == ViewIds.playVideoSetSizeOriginal) {
			activity.clearSettingVideoSize();
			activity.sizeOriginalText.setTextColor(Color.parseColor("#4eb512"));
			activity.mViewState = 0;
			activity.onSetVideoViewLayout();
		} else if (i == ViewIds.playVideoSetSize16) {
			activity.clearSettingVideoSize();
			activity.size16Text.setTextColor(Color.parseColor("#4eb512"));
			activity.mViewState = 2;
			activity.onSetVideoViewLayout();
		} else if (i == ViewIds.playVideoSetSize4) {
			activity.clearSettingVideoSize();
			activity.size4Text.setTextColor(Color.parseColor("#4eb512"));
			activity.mViewState = 3;
			activity.onSetVideoViewLayout();
		} else if (i == ViewIds.playVideoSetSizeDefualt) {
			activity.clearSettingVideoSize();
			activity.sizeDefaultText.setTextColor(Color.parseColor("#4eb512"));
			activity.mViewState = 1;
			activity.onSetVideoViewLayout();
		}
		// Runs on every click, even for an id no branch matched: the right panel slides out and
		// isSeeking is cleared to mark the controls hidden.
		activity.rightHiddenAnim.setAnimationListener(activity.bottomAnimationListener);
		activity.rightLayout.startAnimation(activity.rightHiddenAnim);
		activity.isSeeking = false;
	}
}
