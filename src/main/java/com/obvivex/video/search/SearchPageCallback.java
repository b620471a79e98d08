package com.obvivex.video.search;

/**
 * A further page of results, added to what is shown.
 */
class SearchPageCallback extends SearchResultCallback {

	SearchPageCallback(SearchResultActivity activity) {
		super(activity, true);
	}
}
