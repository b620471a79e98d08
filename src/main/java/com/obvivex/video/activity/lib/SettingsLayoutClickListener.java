/*
 * Toggles the playback settings panel, where isTimerRunning being true means the panel is closed.
 * Opening slides in the right layout, marks the other panels as hidden and resets the hide timer.
 * Closing hides the panel and schedules auto-hide again.
 */
package com.obvivex.video.activity.lib;

import android.view.View;

class SettingsLayoutClickListener implements View.OnClickListener {

	final PlayVideoActivity_Local activity;

	SettingsLayoutClickListener(PlayVideoActivity_Local activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if(activity.isTimerRunning) {
			activity.rightAnim.setAnimationListener(activity.topAnimationListener);
			activity.rightLayout.setVisibility(View.VISIBLE);
			activity.rightLayout.startAnimation(activity.rightAnim);
			activity.videoPlaySettingLayout.setVisibility(View.VISIBLE);
			activity.isTimerRunning = false;
			activity.isControlsHidden = true;
			activity.isVolumeVisible = true;
			activity.isEpisodesHidden = true;
			activity.resetTimer();
		} else {
			activity.videoPlaySettingLayout.setVisibility(View.GONE);
			activity.isTimerRunning = true;
			activity.scheduleHideTask();
		}
	}
	
}
