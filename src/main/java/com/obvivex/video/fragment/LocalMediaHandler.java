/*
 * When message 111 arrives, applies the fragment's current items to its adapter and redraws the
 * list; other message codes are ignored.
 */
package com.obvivex.video.fragment;

import android.os.Handler;
import android.os.Message;

class LocalMediaHandler extends Handler {

	private final LocalMediaFragment fragment;

	LocalMediaHandler(LocalMediaFragment localmediafragment) {
		super();
		fragment = localmediafragment;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 111:
			fragment.adapter.setData(fragment.items);
			fragment.adapter.notifyDataSetChanged();
			break;
		}
	}
}
