/*
 * On success binds the loader's header from the cached special info; on failure requests that info
 * again.
 */
package com.obvivex.video.fragment;

import com.obvivex.video.callbacks.player.BooleanCallbackListener;

class CachedInfoCallback implements BooleanCallbackListener {
	final VideoListLoader owner;

	CachedInfoCallback(VideoListLoader owner) {
		this.owner = owner;
	}

	@Override
	public void back(boolean success) {
		if (success) {
			owner.bindHeaderInfo();

		} else {
			owner.loadHeaderInfo();
		}

	}
}
