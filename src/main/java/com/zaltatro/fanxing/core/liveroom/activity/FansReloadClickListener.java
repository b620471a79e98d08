/*
 * Click handler that reloads the super fans list through the fragment's loadSuperFans.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.view.View;

final class FansReloadClickListener implements View.OnClickListener {

	private LiveRoomFansFragment fansFragment;

	FansReloadClickListener(LiveRoomFansFragment fragment) {
		fansFragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		fansFragment.loadSuperFans();
	}

}
