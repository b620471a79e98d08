package com.obvivex.video.search;

/**
 * Results of the keyword search screen's search within an area.
 */
class ExitTimerTask extends ReultListCallback {

	ExitTimerTask(SearchReultActivity activity, boolean needReset) {
		super(activity, needReset);
	}
}
