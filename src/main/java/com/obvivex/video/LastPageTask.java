package com.obvivex.video;

/**
 * The last welcome page stays a moment, then the home screen opens.
 */
class LastPageTask extends Thread {

	static final long LAST_PAGE_DELAY_MS = 2000;

	final MainActivity activity;

	LastPageTask(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.handler.sendEmptyMessageDelayed(MainHandler.MSG_ENTER_HOME, LAST_PAGE_DELAY_MS);
	}
}
