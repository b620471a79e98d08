/*
 * Whatever the feature request's outcome, continues the loader's start-up by requesting the column
 * categories.
 */
package com.obvivex.video.fragment;

import com.obvivex.video.callbacks.player.BooleanListener;

class TitleLoadCallback implements BooleanListener {
	final VideoListLoader owner;

	TitleLoadCallback(VideoListLoader owner) {
		this.owner = owner;
	}

	@Override
	public void back(boolean success) {
		owner.loadDataTitle();
	}
}
