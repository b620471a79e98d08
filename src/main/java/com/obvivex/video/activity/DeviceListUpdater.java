/*
 * Ends a device search on SetDphdActivity. It shows the repeat button, hides the progress view,
 * turns off shouldLog, and shows the no-device layout when nothing was found.
 */
package com.obvivex.video.activity;

import android.view.View;

class DeviceListUpdater implements Runnable {
	private final SetDphdActivity activity;

	DeviceListUpdater(SetDphdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (null == activity) {
			return;
		}
		// Nothing is touched once the activity is finishing, because the runnable can run after
		// the screen starts closing.
		if (true == activity.isFinishing()) {
			return;
		}

		activity.repeatButton.setVisibility(View.VISIBLE);
		activity.loadProgress.setVisibility(View.GONE);
		activity.shouldLog = false;

		if (activity.foundDevices.size() <= 0) {
			activity.noDeviceLayout.setVisibility(View.VISIBLE);
		}
	}
}
