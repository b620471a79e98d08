/*
 * Polls for the host activity's name list by re-posting message 3333 every 200 ms until
 * isGetNameList is set, then gives the list to the fragment's adapter.
 */
package com.obvivex.video.fragment.detail;

import android.os.Handler;
import android.os.Message;

class NameListHandler extends Handler {
	private final OnliveOnDemandFragment outer;

	NameListHandler(OnliveOnDemandFragment onliveOnDemandFragment) {
		this.outer = onliveOnDemandFragment;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 3333:
			if (outer.activity.isGetNameList) {
				if (outer.adapter != null) {
					outer.adapter.setNameList(outer.activity.nameList);
				}
			} else {
				// The fragment's handler field is this same instance, so polling repeats with no
				// cap on attempts.
				outer.handler.sendEmptyMessageDelayed(3333, 200);
			}
			break;

		default:
			break;
		}
	}
}
