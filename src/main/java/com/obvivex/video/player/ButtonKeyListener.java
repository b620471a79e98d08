package com.obvivex.video.player;

/**
 * Keys on the exit panel's buttons: Back closes the panel as on the panel itself.
 */
class ButtonKeyListener extends PlayerControlKeyListener {

	ButtonKeyListener(PlayerActivity player) {
		super(player);
	}
}
