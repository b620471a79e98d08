/*
 * Sets mViewState from the size option tapped: original gives 0, default 1, playVideoSetSize16 2
 * and playVideoSetSize4 3. Each option first clears the earlier selection and then lays the video
 * out again.
 */
package com.obvivex.video.activity.lib;

import android.view.View;

import com.obvivex.video.resources.ViewIds;

class VideoSizeClickListener2 implements View.OnClickListener {

	final PlayVideoActivity activity;

	VideoSizeClickListener2(PlayVideoActivity activity) {
		this.activity = activity;
	} 

	@Override
	public void onClick(View view) {
		int id = view.getId();
		  if (id == ViewIds.playVideoSetSizeOriginal) {
			activity.clearSettingVideoSize();
			activity.mViewState = 0;
			activity.onSetVideoViewLayout();
		} else if (id == ViewIds.playVideoSetSize16) {
			activity.clearSettingVideoSize();
			activity.mViewState = 2; 
			activity.onSetVideoViewLayout();
		} else if (id == ViewIds.playVideoSetSize4) {
			activity.clearSettingVideoSize();
			activity.mViewState = 3;
			activity.onSetVideoViewLayout(); 
		} else if (id == ViewIds.playVideoSetSizeDefualt) {
			activity.clearSettingVideoSize();
			activity.mViewState = 1;
			activity.onSetVideoViewLayout(); 
		} 
	 
		// These steps run for any clicked id, including one that matches no branch: the right
		// panel slides out and controlsActive becomes false.
		activity.rightHiddenAnim.setAnimationListener(activity.bottomAnimationListener);
		activity.rightLayout.startAnimation(activity.rightHiddenAnim);
		activity.controlsActive = false;
	} 
}
