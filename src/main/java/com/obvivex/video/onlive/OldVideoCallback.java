package com.obvivex.video.onlive;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.meta.OnliveInfo;

/**
 * Channel grid: the clicked channel plays live in the old player.
 */
class OldVideoCallback implements AdapterView.OnItemClickListener {
	final OnliveActivity activity;

	OldVideoCallback(OnliveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (activity.channelList == null || position >= activity.channelList.size()) {
			return;
		}
		OnliveInfo info = activity.channelList.get(position);
		Intent intent = new Intent();
		intent.setClassName(activity, "com.obvivex.video.m3u8player.VideoPlayer");
		intent.putExtra("onliveInfo", info);
		intent.putExtra("onliveFlag", true);
		intent.putExtra("curOnliveUrlPosition", 0);
		intent.putExtra("onliveNum", activity.channelList.size());
		activity.startActivity(intent);
	}
}
