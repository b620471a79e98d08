package com.obvivex.video.player;

/**
 * Plays the video's address in the web player (on the main thread).
 */
class PlayThread implements Runnable {
	final MoviePlayer player;

	PlayThread(MoviePlayer player) {
		this.player = player;
	}

	public void run() {
		player.runOnUiThread(new Runnable() {
			public void run() {
				MoviePlayer.callLoadPlayUrl(player, player.currentUrl);
			}
		});
	}
}
