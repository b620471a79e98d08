package com.obvivex.video.util;

/**
 * Holds the arguments so SpeedTester's ping(text, duration) can run later, on whichever thread runs
 * it (text is the host, duration its slot in the speed table).
 */
class CallbackRunnable implements Runnable {
	final SpeedTester reporter;

	private String text;

	private int duration;

	public CallbackRunnable(SpeedTester reporter, String text, int duration) {
		this.reporter = reporter;
		this.text = text;
		this.duration = duration;
	}

	@Override
	public void run() {
		SpeedTester.runPing(reporter, text, duration);
	}
}
