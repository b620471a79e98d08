/*
 * Passes the thirty-day fans result to the fans fragment. A non-empty list selects thirty-day
 * state 4 and replaces the adapter data, and an empty or null list selects state 2. A failure
 * selects state 3 and sets up the retry action.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import com.zaltatro.fanxing.core.protocol.fans.FansListener;
import com.zaltatro.fanxing.core.protocol.fans.entity.FansEntity;

import java.util.List;

final class FansThirtyDaysCallback implements FansListener {

	private LiveRoomFansFragment fansFragment;

	FansThirtyDaysCallback(LiveRoomFansFragment fragment) {
		fansFragment = fragment;
	}

	@Override
	public final void onFailure(String errorStr) {
		fansFragment.showThirtyFansState(3);
		fansFragment.setupThirtyFansRetry();
	}

	@Override
	public final void onSuccess(List<FansEntity> data) {
		if (data != null && data.size() > 0) {
			fansFragment.showThirtyFansState(4);
			fansFragment.thirtyFansAdapter.replaceData(data);
		} else {
			fansFragment.showThirtyFansState(2);
		}
	}

}
