/*
 * Switches the fans fragment between its current-room, thirty-day and super list frames according
 * to the checked radio button.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.view.View;
import android.widget.RadioGroup;

import com.zaltatro.fanxing.core.R;

final class FansTabCheckedListener implements RadioGroup.OnCheckedChangeListener {

	private LiveRoomFansFragment fansFragment;

	 FansTabCheckedListener(LiveRoomFansFragment fragment) {
		fansFragment = fragment;
	}

	/**
	 * All three frames are hidden first and at most one is shown again. A known button id
	 * therefore leaves exactly one frame visible, and any other id leaves none.
	 */
	@Override
	public final void onCheckedChanged(RadioGroup group, int checkedId) {
		// 先隐藏3个列表
		fansFragment.liveFansFrame.setVisibility(View.GONE);
		fansFragment.thirtyFansFrame.setVisibility(View.GONE);
		fansFragment.superFansFrame.setVisibility(View.GONE);
		// 根据选中项显示列表
		if (checkedId == R.id.current_room_radiobtn) {
			fansFragment.liveFansFrame.setVisibility(View.VISIBLE);
		} else if (checkedId == R.id.thirty_days_radiobtn) {
			fansFragment.thirtyFansFrame.setVisibility(View.VISIBLE);
		} else if (checkedId == R.id.super_radiobtn) {
			fansFragment.superFansFrame.setVisibility(View.VISIBLE);
		}
	}
}
