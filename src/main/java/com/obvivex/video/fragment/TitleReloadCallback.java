/*
 * Calls the owning ClassificationDataLoader's loadDataTitle whether or not the preceding request
 * succeeded.
 */
package com.obvivex.video.fragment;

import com.obvivex.video.callbacks.player.BooleanListener;

class TitleReloadCallback implements BooleanListener {
	final ClassificationDataLoader owner;

	TitleReloadCallback(ClassificationDataLoader owner) {
		this.owner = owner;
	}

	@Override
	public void back(boolean success) {
		owner.loadDataTitle();
	}
}
