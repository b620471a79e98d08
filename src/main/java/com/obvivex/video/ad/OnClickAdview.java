/*
 * Holds an OnOpenAdPage listener, given at construction, for ad-page success and open events.
 */
package com.obvivex.video.ad;

public class OnClickAdview {

	public interface OnOpenAdPage {
		void onSuccess();

		void onOpen();
	}

	private OnOpenAdPage openAdPageListener;

	public OnClickAdview(final OnOpenAdPage openAdPageListener) {
		this.openAdPageListener = openAdPageListener;
	}
}
