package com.obvivex.video.util;

/**
 * Holds the arguments so speedLossFeedback(text, duration) can run later, on whichever thread runs
 * it.
 */
class CallbackRunnable implements Runnable {
	final SpeedLossReporter reporter;

	private String text;

	private int duration;

	public CallbackRunnable(SpeedLossReporter reporter, String text, int duration) {
		this.reporter = reporter;
		this.text = text;
		this.duration = duration;
	}

	@Override
	public void run() {
		reporter.speedLossFeedback(text, duration);
	}
}
