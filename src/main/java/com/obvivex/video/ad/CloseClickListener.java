package com.obvivex.video.ad;

import android.view.View;

/**
 * The ad's close button: the ad goes and its hidden phase starts again from zero.
 */
class CloseClickListener implements View.OnClickListener {
	final AdFloat adFloat;

	CloseClickListener(AdFloat adFloat) {
		this.adFloat = adFloat;
	}

	public void onClick(View v) {
		adFloat.firstRun = false;
		adFloat.readyToShow = false;
		AdStaticValue.dismissTimes = 0;
		adFloat.ad_close();
		if (adFloat.openAdPage != null) {
			adFloat.openAdPage.onClose();
		}
	}
}
