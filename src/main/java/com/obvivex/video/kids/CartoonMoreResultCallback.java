package com.obvivex.video.kids;

/**
 * A further page of the cartoon search, added to what is shown.
 */
class CartoonMoreResultCallback extends CartoonSearchCallback {

	CartoonMoreResultCallback(SearchCartoonResultActivity activity) {
		super(activity, true);
	}
}
