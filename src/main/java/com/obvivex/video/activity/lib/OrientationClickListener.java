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
		// The toggle follows landscapeRequested, not the current screen orientation.
		if (activity.landscapeRequested) {
			activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			// The landscape back button also closes the page.
			if (view.getId() == ViewIds.videoLandBackPlay) {
				activity.finish();
			}
			activity.landscapeRequested = false;
		} else {
			activity.initBrightness();
			// Brightness is scaled to the 0 to 100 bar: 0.6 becomes 60.
			activity.brightnessSeekBar.setProgress((int) (100 * activity.getScreenBrightness()));
			activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			activity.landscapeRequested = true;
	
			// Panels are marked closed so the first tap after rotating opens them.
			activity.recommendPanelClosed = true;
			activity.anthologyPanelClosed = true;
			activity.isRemoteDevice = true;
			activity.settingPanelClosed = true;
			
			activity.scheduleHideControls();
		}
	}
}
