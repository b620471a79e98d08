package com.obvivex.video.menu;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.meta.EpgInfo;
import com.obvivex.video.meta.VideoInfo;

/**
 * A clicked programme on now plays its channel live in the old player.
 */
class LivebroadcastClickListener implements AdapterView.OnItemClickListener {
	final MenuActivity activity;

	LivebroadcastClickListener(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (activity.onliveList == null || position >= activity.onliveList.size()
				|| MenuActivity.onliveAllList == null)
			return;
		VideoInfo video = activity.onliveList.get(position);
		if (video.getCurrentEpgs() == null || video.getCurrentEpgs().isEmpty())
			return;
		EpgInfo epg = video.getCurrentEpgs().get(0);
		Integer index = MenuActivity.onliveAllListMap.get(epg.getEnglishName());
		if (index == null || index >= MenuActivity.onliveAllList.size())
			return;
		Intent intent = new Intent();
		intent.setClassName(activity, "com.obvivex.video.m3u8player.VideoPlayer");
		intent.putExtra("onliveInfo", MenuActivity.onliveAllList.get(index));
		intent.putExtra("onliveFlag", true);
		intent.putExtra("curOnliveUrlPosition", 0);
		intent.putExtra("onliveNum", MenuActivity.onliveAllList.size());
		activity.startActivity(intent);
	}
}
