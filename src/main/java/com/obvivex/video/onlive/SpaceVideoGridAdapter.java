package com.obvivex.video.onlive;

import com.obvivex.video.data.DataCallBack;
import com.obvivex.video.meta.OnliveInfo;

import java.util.ArrayList;
import java.util.List;

/** The channels showing now, for the Back panel's row; a failed answer shows the error. */
class SpaceVideoGridAdapter implements DataCallBack<OnliveInfo> {
	final Hdmiin_back_epg panel;

	SpaceVideoGridAdapter(Hdmiin_back_epg panel) {
		this.panel = panel;
	}

	@Override
	public void onDataCallBack(boolean success, List<OnliveInfo> list) {
		if (!success || list == null) {
			panel.resetToError();
			return;
		}
		panel.showRecommendList(new ArrayList<OnliveInfo>(list));
	}
}
