package com.obvivex.video.player;

/**
 * Plays the video's address in the older player's web view (on the main thread).
 */
class PlayerPlayThread implements Runnable {
	final PlayerActivity player;

	PlayerPlayThread(PlayerActivity player) {
		this.player = player;
	}

	public void run() {
		player.runOnUiThread(new Runnable() {
			public void run() {
				PlayerActivity.callLoadPlayUrl(player, player.flashUrl);
			}
		});
	}
}
