/*
 * Boolean callback that, whatever value it receives, has the sports activity bind its click
 * listeners; the flag itself is never read.
 */
package com.obvivex.video.activity;

import com.obvivex.video.callbacks.player.BooleanListener;

class SportsBackCallback implements BooleanListener {
	final ClassificationSportsActivity activity;

	SportsBackCallback(ClassificationSportsActivity classificationSportsActivity) {
		this.activity = classificationSportsActivity;
	}

	@Override
	public void back(boolean isNetAva) {
		activity.bindClickListeners();
	}

}
