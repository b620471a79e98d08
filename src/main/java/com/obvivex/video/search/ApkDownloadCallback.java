package com.obvivex.video.search;

/**
 * Results of the keyword search screen's search for the given keyword.
 */
class ApkDownloadCallback extends ReultListCallback {

	ApkDownloadCallback(SearchReultActivity activity, boolean needReset) {
		super(activity, needReset);
	}
}
