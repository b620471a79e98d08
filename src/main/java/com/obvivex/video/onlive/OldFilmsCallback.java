package com.obvivex.video.onlive;

import com.obvivex.video.data.DataCallBack;
import com.obvivex.video.meta.FilterMeta;
import com.obvivex.video.meta.VideoInfo;

import java.util.List;

/** The show's detail for the Menu panel: its title, class and sources fill the panel. */
class OldFilmsCallback implements DataCallBack<VideoInfo> {
	final Hdmiin_menu_epg panel;

	OldFilmsCallback(Hdmiin_menu_epg panel) {
		this.panel = panel;
	}

	@Override
	public void onDataCallBack(boolean success, List<VideoInfo> list) {
		if (!success || list == null || list.isEmpty())
			return;
		VideoInfo video = list.get(0);
		FilterMeta info = new FilterMeta();
		info.setTitle(video.getTitle());
		info.setClassId(video.getClassId());
		info.setSourceNameList(video.getSourceNameList());
		panel.currentInfo = info;
		panel.showInfo(info);
	}
}
