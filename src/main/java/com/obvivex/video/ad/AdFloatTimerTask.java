package com.obvivex.video.ad;

import java.util.TimerTask;

/**
 * Once a second: counts the second and lets the main thread decide what the ad window does.
 */
class AdFloatTimerTask extends TimerTask {
	final AdFloat adFloat;

	AdFloatTimerTask(AdFloat adFloat) {
		this.adFloat = adFloat;
	}

	@Override
	public void run() {
		AdStaticValue.incs();
		adFloat.handler.sendEmptyMessage(0);
	}
}
