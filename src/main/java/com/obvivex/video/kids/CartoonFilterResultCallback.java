package com.obvivex.video.kids;

/**
 * A further page of the cartoon search within one category, added to what is shown.
 */
class CartoonFilterResultCallback extends CartoonSearchCallback {

	CartoonFilterResultCallback(SearchCartoonResultActivity activity) {
		super(activity, true);
	}
}
