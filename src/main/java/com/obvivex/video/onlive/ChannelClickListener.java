package com.obvivex.video.onlive;

import android.content.Intent;
import android.view.View;

import com.obvivex.video.meta.OnliveInfo;

/**
 * A channel row's programme (now or next, at the row's position) in the satellite list: the
 * channel plays live in the old player.
 */
class ChannelClickListener implements View.OnClickListener {
	final OnliveAdapters adapter;
	private final OnliveInfo onlive;

	ChannelClickListener(OnliveAdapters adapter, OnliveInfo onlive, int position, int epgIndex) {
		this.adapter = adapter;
		this.onlive = onlive;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClassName(adapter.activity, "com.obvivex.video.m3u8player.VideoPlayer");
		intent.putExtra("onliveInfo", onlive);
		intent.putExtra("onliveFlag", true);
		intent.putExtra("curOnliveUrlPosition", 0);
		intent.putExtra("onliveNum", adapter.getCount());
		adapter.activity.startActivity(intent);
	}
}
