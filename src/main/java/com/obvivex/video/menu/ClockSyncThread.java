package com.obvivex.video.menu;

import android.content.Intent;
import android.content.IntentFilter;

/**
 * The title's clock: set now, then kept in step with the system's minute ticks.
 */
class ClockSyncThread extends Thread {
	final MenuActivity activity;

	ClockSyncThread(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (activity.isFinishing())
					return;
				activity.updateClock();
				if (activity.clockSyncReceiver == null) {
					activity.clockSyncReceiver = activity.new ClockSyncReceiver();
					activity.registerReceiver(activity.clockSyncReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
				}
			}
		});
	}
}
