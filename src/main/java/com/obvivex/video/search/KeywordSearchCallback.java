package com.obvivex.video.search;

/**
 * First page of the all-categories search.
 */
class KeywordSearchCallback extends SearchResultCallback {

	KeywordSearchCallback(SearchResultActivity activity) {
		super(activity, false);
	}
}
