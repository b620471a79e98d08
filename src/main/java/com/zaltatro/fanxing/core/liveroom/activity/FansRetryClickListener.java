/*
 * Click handler that reloads the current-room fans list through the fragment's loadLiveFans.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.view.View;

final class FansRetryClickListener implements View.OnClickListener {

	private LiveRoomFansFragment fansFragment;

	FansRetryClickListener(LiveRoomFansFragment fragment) {
		fansFragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		fansFragment.loadLiveFans();
	}

}
