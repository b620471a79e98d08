/*
 * Callback that binds the football screen's click listeners once it is notified; the boolean it
 * receives is ignored.
 */
package com.obvivex.video.activity;

import com.obvivex.video.callbacks.player.BooleanListener;

class FootballBackCallback implements BooleanListener {
	final ClassificationFootballActivity activity;

	FootballBackCallback(ClassificationFootballActivity activity) {
		this.activity = activity;
	}

	@Override
	public void back(boolean value) {
		activity.bindClickListeners();
	}
}
