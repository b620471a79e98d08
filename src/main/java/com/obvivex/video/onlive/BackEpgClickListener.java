package com.obvivex.video.onlive;

import android.content.Intent;
import android.view.View;

import com.obvivex.video.meta.OnliveInfo;

/** A channel card of the Back panel: the channel plays live in the old player. */
class BackEpgClickListener implements View.OnClickListener {
	final Hdmiin_back_epg panel;

	BackEpgClickListener(Hdmiin_back_epg panel) {
		this.panel = panel;
	}

	@Override
	public void onClick(View v) {
		OnliveInfo onlive = (OnliveInfo) v.getTag();
		Intent intent = new Intent();
		intent.setClassName(panel.getContext(), "com.obvivex.video.m3u8player.VideoPlayer");
		intent.putExtra("onliveInfo", onlive);
		intent.putExtra("onliveFlag", true);
		intent.putExtra("curOnliveUrlPosition", 0);
		panel.getContext().startActivity(intent);
	}
}
