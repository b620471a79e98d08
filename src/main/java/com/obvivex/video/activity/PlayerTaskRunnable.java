/*
 * Runnable that refreshes the player's playing-state display when run.
 */
package com.obvivex.video.activity;

class PlayerTaskRunnable implements Runnable {
	final MusicRadioPlayer page;

	PlayerTaskRunnable(MusicRadioPlayer page) {
		this.page = page;
	}

	@Override
	public void run() {
		page.showPlayingState();
	}

}
