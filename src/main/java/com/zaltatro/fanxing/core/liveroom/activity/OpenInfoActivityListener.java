/*
 * Looks up the personal-information activity class by name at click time. When it is found, a task
 * that starts it is handed to the fragment's runWhenLoggedIn. If the lookup fails, the stack trace
 * is printed and nothing opens.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.view.View;

final class OpenInfoActivityListener implements View.OnClickListener {

	final LiveRoomGrabseatFragment grabSeatFragment;

	OpenInfoActivityListener(LiveRoomGrabseatFragment f) {
		grabSeatFragment = f;
	}

	@Override
	public final void onClick(View v) {
		Class theClass;
		try {
			theClass = Class.forName("com.zaltatro.fanxing.information.activity.InformationMyInfoActivity");
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		grabSeatFragment.runWhenLoggedIn(new StartInfoActivityTask(this, theClass));
	}

}
