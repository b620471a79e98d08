/*
 * Toggles the player between portrait and landscape, using isLandscape to choose the direction. If
 * landscape is left through the videoLandBackPlay view, the activity also finishes. Entering
 * landscape restores the saved brightness, closes all right-side panel flags and schedules the
 * controls' hide task.
 */
package com.obvivex.video.activity.lib;

import android.content.pm.ActivityInfo;
import android.view.View;

import com.obvivex.video.resources.ViewIds;

class OrientationClickListener implements View.OnClickListener {

	final PlayVideoActivity activity;

	OrientationClickListener(PlayVideoActivity activity) {
		this.activity = activity;
	} 

	@Override
	public void onClick(View view) {
		if (activity.isLandscape) {
			activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			if (view.getId() == ViewIds.videoLandBackPlay) {
				activity.finish();
			}
			activity.isLandscape = false;
		} else {
			activity.applySavedBrightness();
			// The saved brightness is shown on the seek bar as a percentage; for example, 0.5
			// gives progress 50.
			activity.landBrightnessSeekBar.setProgress((int) (100 * activity.getSavedBrightness()));
			activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			activity.isLandscape = true;
	
			activity.recommendPanelClosed = true;
			activity.anthologyPanelClosed = true;
			activity.isRemoteDevice = true;
			activity.settingPanelClosed = true;
			
			activity.scheduleHideTask();
		}
	}
}
