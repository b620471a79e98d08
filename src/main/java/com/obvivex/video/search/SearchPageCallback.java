package com.obvivex.video.search;

/**
 * A further page of results, added to what is shown (on the lettered search screen, shown in the
 * grid's place).
 */
class SearchPageCallback extends SearchResultCallback {

	SearchPageCallback(SearchResultActivity activity) {
		super(activity, true);
	}

	SearchPageCallback(SRFnameStrsActivity letters, boolean isAutoFullScreen) {
		super(letters, false, true);
	}
}
