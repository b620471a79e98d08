/*
 * Handles the buttons of the non-Wi-Fi prompt shown by NetworkStateListener2: cancel closes the
 * dialog and leaves through exitPlayer, submit only closes the dialog, and other views are
 * ignored.
 */
package com.obvivex.video.activity.lib;

import android.view.View;

import com.obvivex.video.callbacks.player.ViewClickListener;
import com.obvivex.video.resources.ViewIds;

/**
 * 非Wifi提示框的点击回调.
 */
class DialogClickListener implements ViewClickListener {
	final NetworkStateListener2 owner;
	
	DialogClickListener(NetworkStateListener2 owner) {
		this.owner = owner;
	}

	@Override
	public void back(View view) {
		if (view.getId() == ViewIds.submitcancelBtn) {
			owner.activity.promptDialog.dismiss();
			owner.activity.exitPlayer();
		} else if (view.getId() == ViewIds.submitBtn) {
			owner.activity.promptDialog.dismiss();
		}
	}
}
