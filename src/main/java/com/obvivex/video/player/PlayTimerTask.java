package com.obvivex.video.player;

import java.util.TimerTask;

/**
 * Once a second while the episode and action panel is up: after five seconds without a key the
 * panel closes.
 */
class PlayTimerTask extends TimerTask {
	static final int HIDE_AFTER_SECONDS = 5;

	final PlayerActivity player;

	PlayTimerTask(PlayerActivity player) {
		this.player = player;
	}

	public void run() {
		player.timerSeconds++;
		if (player.timerSeconds >= HIDE_AFTER_SECONDS) {
			player.runOnUiThread(new Runnable() {
				public void run() {
					player.removeFloatView();
				}
			});
		}
	}
}
