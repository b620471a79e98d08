package com.obvivex.video.player;

/**
 * Keys on the web view: the same as over the playing video (ForeFlowKeyListener): Back opens the
 * exit panel; Menu or OK opens the episode and action panel.
 */
class WebViewKeyListener extends ForeFlowKeyListener {

	WebViewKeyListener(PlayerActivity player) {
		super(player);
	}
}
