package com.obvivex.video.player;

/**
 * Back from the background: the web player, paused with the screen, is pressed to play again.
 */
class ResumeThread implements Runnable {
	final MoviePlayer player;

	ResumeThread(MoviePlayer player) {
		this.player = player;
	}

	public void run() {
		if (!player.pausedState) {
			return;
		}
		player.pausedState = false;
		player.runOnUiThread(new Runnable() {
			public void run() {
				MoviePlayer.callSendTapEvent(player);
			}
		});
	}
}
