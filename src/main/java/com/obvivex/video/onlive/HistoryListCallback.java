package com.obvivex.video.onlive;

import com.obvivex.video.data.DataCallBack;
import com.obvivex.video.onlive.b.ChannelGroup;

import java.util.ArrayList;
import java.util.List;

/** The channel groups for the Enter panel; a failed or empty answer shows its error. */
class HistoryListCallback implements DataCallBack<ChannelGroup> {
	final Hdmiin_left_epg panel;

	HistoryListCallback(Hdmiin_left_epg panel) {
		this.panel = panel;
	}

	@Override
	public void onDataCallBack(boolean success, List<ChannelGroup> list) {
		if (!success || list == null || list.isEmpty()) {
			panel.hideProgressAndShowError();
			return;
		}
		panel.showGalleryList(new ArrayList<ChannelGroup>(list));
	}
}
