package com.obvivex.video.menu;

import com.obvivex.video.data.DataCallBack;
import com.obvivex.video.data.VideoDataManager;
import com.obvivex.video.meta.OnliveInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * All live channels: kept with each channel's English name and place (the live category shows only
 * programmes of these channels), then what is on now is asked for; a failed answer shows the
 * no-data text.
 */
class OnliveInfoCallback implements DataCallBack<OnliveInfo> {
	final MenuActivity activity;

	OnliveInfoCallback(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDataCallBack(boolean success, List<OnliveInfo> list) {
		if (!success || list == null) {
			activity.handleOnliveHitShow(null);
			return;
		}
		MenuActivity.onliveAllList = new ArrayList<OnliveInfo>(list);
		MenuActivity.onliveAllListMap.clear();
		for (int i = 0; i < list.size(); i++) {
			MenuActivity.onliveAllListMap.put(list.get(i).getEnName(), i);
		}
		VideoDataManager.getInstance().getOnliveHitShowCurrent(5, 0, new OnliveCallback(activity));
	}
}
