/*
 * Starts the looked-up activity from the grab-seat fragment's activity context. Any exception from
 * startActivity is printed and swallowed, so a failed launch leaves the current screen unchanged.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.content.Intent;

final class StartInfoActivityTask implements Runnable {

	private OpenInfoActivityListener openInfoListener;

	private Class targetActivity;

	StartInfoActivityTask(OpenInfoActivityListener listen, Class theActivity) {
		openInfoListener = listen;
		targetActivity = theActivity;
	}

	@Override
	public final void run() {
		try {
			openInfoListener.grabSeatFragment.startActivity(new Intent(openInfoListener.grabSeatFragment.activity,
			                                                           targetActivity));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
