package com.obvivex.video.ad;

import android.os.Handler;
import android.os.Message;

/**
 * On the main thread: each tick of the ad timer shows, keeps or hides the floating ad.
 */
class AdFloatHandler extends Handler {
	final AdFloat adFloat;

	AdFloatHandler(AdFloat adFloat) {
		this.adFloat = adFloat;
	}

	@Override
	public void handleMessage(Message msg) {
		AdFloat.callUpdateAdVisibility(adFloat);
	}
}
