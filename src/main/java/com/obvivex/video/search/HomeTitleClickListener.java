package com.obvivex.video.search;

/**
 * Results of the keyword search screen's page of the search within one type.
 */
class HomeTitleClickListener extends ReultListCallback {

	HomeTitleClickListener(SearchReultActivity activity, boolean needReset) {
		super(activity, needReset);
	}
}
