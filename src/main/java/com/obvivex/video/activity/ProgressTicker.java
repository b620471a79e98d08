/*
 * One progress tick: it refreshes the playing row's seek and progress bars, then schedules itself
 * again.
 */
package com.obvivex.video.activity;

class ProgressTicker implements Runnable {
	final MusicRadioPlayer owner;
 
	ProgressTicker(MusicRadioPlayer owner0) {
		owner = owner0;
	}

	@Override
	public void run() {
		owner.updateSeekBar();
		owner.updateProgressBar();
		owner.scheduleProgress();
	}
}
