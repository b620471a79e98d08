/*
 * Click handler that asks the fans fragment to load the thirty-day fans list again.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.view.View;

final class FansPageClickListener implements View.OnClickListener {

	private LiveRoomFansFragment fansFragment;

	FansPageClickListener(LiveRoomFansFragment fragment) {
		fansFragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		fansFragment.loadThirtyFans();
	}

}
