/*
 * Forwards a page of video info from a background request to HomeActivity.checkCollectUpdate; the
 * long passed along with it is not used.
 */
package com.obvivex.video.activity;

import com.obvivex.video.entities.lib.VideoBasePageInfo;

final class HomeDataCallback implements com.obvivex.video.callbacks.player.PageInfoLongListener {

	HomeDataCallback(HomeActivity activity) {
		owner = activity;
	}

	@Override
	public void back(VideoBasePageInfo videoBasePageInfo,
			long requestReserve) {
		owner.checkCollectUpdate(videoBasePageInfo);
	}

	final HomeActivity owner;
}
