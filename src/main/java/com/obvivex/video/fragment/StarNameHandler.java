/*
 * Handles a star picked inside a VideoStarFragment page: records the name as the fragment's
 * current star and reloads that star's videos from the first page.
 */
package com.obvivex.video.fragment;

import com.obvivex.video.callbacks.player.StringResultListener;

class StarNameHandler implements StringResultListener {

	final StarListHandler starListHandler;

	StarNameHandler(StarListHandler starListHandler) {
		this.starListHandler = starListHandler;
	}

	@Override
	public void back(String starName) {
		starListHandler.owner.currentStarName = starName;
		starListHandler.owner.loadVideos(true, starName);
	}

}
