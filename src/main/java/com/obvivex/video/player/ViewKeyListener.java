package com.obvivex.video.player;

/**
 * Keys on the exit panel's views: Back closes the panel as on the panel itself; the others
 * belong to the view.
 */
class ViewKeyListener extends ControlKeyListener {

	ViewKeyListener(MoviePlayer player) {
		super(player);
	}
}
