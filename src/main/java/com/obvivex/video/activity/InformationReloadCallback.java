/*
 * Callback that rebuilds the information pager through setupPager when notified; the boolean
 * passed in is not read.
 */
package com.obvivex.video.activity;

import com.obvivex.video.callbacks.player.BooleanListener;

class InformationReloadCallback implements BooleanListener {
	final ClassificationInformationActivity activity;
	InformationReloadCallback(ClassificationInformationActivity activity){
		this.activity = activity;
	}
	@Override
	public void back(boolean value) {
		activity.setupPager();
	}
}
