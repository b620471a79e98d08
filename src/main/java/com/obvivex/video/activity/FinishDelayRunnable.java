/*
 * Finishes the result activity; ResultVoiceResultListener posts it 500 ms after starting a voice
 * search.
 */
package com.obvivex.video.activity;

class FinishDelayRunnable implements Runnable {
	final ResultVoiceResultListener owner;

	FinishDelayRunnable(ResultVoiceResultListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.activity.finish();
	}
}
