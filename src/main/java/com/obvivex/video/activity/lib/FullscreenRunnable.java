/*
 * Switches the local player to landscape: restores brightness, syncs the landscape brightness bar,
 * requests landscape orientation, marks the control and episode panels as hidden, and schedules
 * auto-hide.
 */
package com.obvivex.video.activity.lib;

import android.content.pm.ActivityInfo;

class FullscreenRunnable implements Runnable {

	final PlayVideoActivity_Local activity;

	FullscreenRunnable(PlayVideoActivity_Local activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.restoreBrightness();
		activity.landBrightnessSeekBar.setProgress((int) (100 * activity.getSavedBrightness()));
		activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		activity.isLandscapeMode = true;
		activity.isControlsHidden = true;
		activity.isEpisodesHidden = true;
		activity.isBrightnessInit = true;
		activity.scheduleHideTask();
	}
	
}
