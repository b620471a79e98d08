/*
 * Boolean callback that, whatever value it receives, has the special-topic activity load its
 * features; the flag itself is never read.
 */
package com.obvivex.video.activity;

import com.obvivex.video.callbacks.player.BooleanListener;

class SpecialTopicBackCallback implements BooleanListener {
	final ClassificationSpecialTopicActivity activity;

	SpecialTopicBackCallback(ClassificationSpecialTopicActivity classificationSpecialTopicActivity) {
		activity = classificationSpecialTopicActivity;
	}

	@Override
	public void back(boolean isNetAva) {
		activity.loadFeatures();
	}

}
