package com.obvivex.video;

/**
 * The welcome button: enters the home screen at once.
 */
class WelcomeTask extends Thread {

	final MainActivity activity;

	WelcomeTask(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.handler.sendEmptyMessage(MainHandler.MSG_ENTER_HOME);
	}
}
