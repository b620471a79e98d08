/*
 * Ends the device-search display on SetDphdActivity. Unless the activity is finishing, it shows
 * repeatButton, hides loadProgress, clears shouldLog and shows noDeviceLayout when foundDevices is
 * empty.
 */
package com.obvivex.video.activity;

import android.view.View;

class DphdLoadRunnable implements Runnable {

	final SetDphdActivity activity;

	DphdLoadRunnable(SetDphdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (activity != null && !activity.isFinishing()) {
			activity.repeatButton.setVisibility(View.VISIBLE);
			activity.loadProgress.setVisibility(View.GONE);
			activity.shouldLog = false;
			if (activity.foundDevices.size() <= 0) {
				activity.noDeviceLayout.setVisibility(View.VISIBLE);
			}
		}
	}

}
