package com.obvivex.video.search;

/**
 * The hot words of the channel the keyword search screen was opened for.
 */
class MenuVideoCallback extends OnliveInfoCallback {

	MenuVideoCallback(SearchReultActivity activity) {
		super(activity);
	}
}
