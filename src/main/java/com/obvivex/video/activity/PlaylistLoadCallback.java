/*
 * Receives the station list requested by loadRadioList. When requestTime still equals
 * owner.lastRequestTime, it hides the loading view and replaces musicList. An empty or missing
 * result shows a network error toast and keeps any cached rows.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;

class PlaylistLoadCallback implements PageInfoLongListener {
	final MusicRadioPlayer owner;
 

	PlaylistLoadCallback(MusicRadioPlayer owner0) {
		owner = owner0;
	}

	@Override
	public void back(VideoBasePageInfo pageInfo, long requestTime) {
		if (requestTime != owner.lastRequestTime) {
			return;
		}
		owner.loadingView.setVisibility(View.GONE);
		if (pageInfo == null || pageInfo.getMusicsInfo() == null
				|| pageInfo.getMusicsInfo().size() <= 0) {
			AppUiUtil.ToastTextShort("网络错误");
		} else {
			owner.musicList.clear();
			owner.musicList.addAll(pageInfo.getMusicsInfo());
			owner.adapter.setData(owner.musicList);
		}
	}
}
