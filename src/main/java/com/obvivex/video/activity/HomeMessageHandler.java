/*
 * Main-thread handler for HomeActivity's messages. What 0 either fetches collect data when an
 * update is pending or stores "no" under "collectupdate"; what 2 clears exitPending. Other codes
 * are ignored.
 */
package com.obvivex.video.activity;

import android.os.Handler;
import android.os.Message;

import com.obvivex.video.util.lib.AppPreferences;

class HomeMessageHandler extends Handler {

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			if (owner.hasUpdate) {
				owner.fetchCollectData();
			} else {
				// The flag is set on the activity and persisted together, so the saved preference
				// matches it.
				owner.collectUpdateFlag="no";
				AppPreferences.setSharedPreferences(owner.getApplicationContext(), "collectupdate", owner.collectUpdateFlag);
			}
			break;
		case 2:
			owner.exitPending = false;
			break;
		}
	}

	HomeMessageHandler(HomeActivity activity) {
		owner = activity;
	}
	final HomeActivity owner;
}
