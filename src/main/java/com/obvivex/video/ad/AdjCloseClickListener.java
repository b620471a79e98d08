package com.obvivex.video.ad;

import android.view.View;

/**
 * Close button of the ad window that has no timer: the window goes.
 */
class AdjCloseClickListener implements View.OnClickListener {
	final AdFloat adFloat;

	AdjCloseClickListener(AdFloat adFloat) {
		this.adFloat = adFloat;
	}

	public void onClick(View v) {
		adFloat.ad_close();
	}
}
