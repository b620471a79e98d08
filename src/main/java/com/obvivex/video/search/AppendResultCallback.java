package com.obvivex.video.search;

/**
 * A further page of results, added to what is shown.
 */
class AppendResultCallback extends SearchResultCallback {

	AppendResultCallback(SearchResultActivity activity) {
		super(activity, true);
	}
}
