/*
 * Boolean callback that, whatever value it receives, asks the premiere activity to set up its
 * pager; the flag itself is never read.
 */
package com.obvivex.video.activity;

import com.obvivex.video.callbacks.player.BooleanListener;

class PresiereBackCallback implements BooleanListener {
	final ClassificationPresiereActivity activity;

	PresiereBackCallback(ClassificationPresiereActivity classificationPresiereActivity) {
		activity = classificationPresiereActivity;
	}

	@Override
	public void back(boolean isNetAva) {
		activity.setupPager();
	}

}
