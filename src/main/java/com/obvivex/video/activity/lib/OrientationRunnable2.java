/*
 * A runnable that, when run, lets the video activity rotate with the sensor through all four
 * orientations via SCREEN_ORIENTATION_FULL_SENSOR.
 */
package com.obvivex.video.activity.lib;

import android.content.pm.ActivityInfo;

class OrientationRunnable2 implements Runnable {
	final ObvivexVideoActivity activity;
	
	OrientationRunnable2(ObvivexVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR); // 跟随传感器旋转
	}
}
