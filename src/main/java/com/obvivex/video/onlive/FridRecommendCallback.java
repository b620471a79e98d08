package com.obvivex.video.onlive;

import com.obvivex.video.data.DataCallBack;
import com.obvivex.video.meta.OnliveInfo;

import java.util.ArrayList;
import java.util.List;

/** The channels showing now, for the Menu panel to find the stored channel's show in. */
class FridRecommendCallback implements DataCallBack<OnliveInfo> {
	final Hdmiin_menu_epg panel;

	FridRecommendCallback(Hdmiin_menu_epg panel) {
		this.panel = panel;
	}

	@Override
	public void onDataCallBack(boolean success, List<OnliveInfo> list) {
		if (success && list != null)
			panel.selectChannel(new ArrayList<OnliveInfo>(list));
	}
}
