/*
 * Finishes the player if it is already in landscape mode. Otherwise it switches to landscape using
 * the same steps as FullscreenRunnable.
 */
package com.obvivex.video.activity.lib;

import android.content.pm.ActivityInfo;
import android.view.View;

class FinishOrFullscreenClickListener implements View.OnClickListener {

	final PlayVideoActivity_Local activity;

	FinishOrFullscreenClickListener(PlayVideoActivity_Local activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.isLandscapeMode) {
			activity.finish();
		} else {
			activity.restoreBrightness();
			// Saved brightness is a 0–1 fraction and the cast truncates, so 0.555 sets the
			// landscape seek bar to 55.
			activity.landBrightnessSeekBar.setProgress((int) (100 * activity.getSavedBrightness()));
			activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			activity.isLandscapeMode = true;
			activity.isControlsHidden = true;
			activity.isEpisodesHidden = true;
			activity.isBrightnessInit = true;

			activity.scheduleHideTask();
		}
	}
	
}
