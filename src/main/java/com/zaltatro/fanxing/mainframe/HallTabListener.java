package com.zaltatro.fanxing.mainframe;

import android.widget.RadioGroup;

/**
 * 大厅列表切换：选中的Tab的tag即列表类型
 */
final class HallTabListener implements RadioGroup.OnCheckedChangeListener {
	private FanxingMainFragment fragment;

	HallTabListener(FanxingMainFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onCheckedChanged(RadioGroup group, int checkedId) {
		fragment.showHall((String) group.findViewById(checkedId).getTag());
	}
}
