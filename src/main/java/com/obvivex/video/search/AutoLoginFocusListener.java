package com.obvivex.video.search;

import android.os.Handler;
import android.os.Message;

/**
 * The keyword search screen's handler; message 1 asks for the next page of results.
 */
class AutoLoginFocusListener extends Handler {

	static final int MSG_NEXT_PAGE = 1;

	final SearchReultActivity activity;

	AutoLoginFocusListener(SearchReultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == MSG_NEXT_PAGE) {
			activity.nextPage();
		}
	}
}
