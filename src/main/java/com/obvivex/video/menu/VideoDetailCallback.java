package com.obvivex.video.menu;

import android.content.Intent;

import com.obvivex.video.meta.VideoBasicInfo;
import com.obvivex.video.meta.VideoBriefInfo;
import com.obvivex.video.meta.VideoInfo;
import com.obvivex.video.data.GetInfoFromServer;
import com.obvivex.video.utils.ResponseCallbackHandler;

/**
 * Opens a video of the main menu's grids: its detail is fetched, then the detail screen shows it.
 */
class VideoDetailCallback implements ResponseCallbackHandler {
	final MenuActivity activity;

	VideoDetailCallback(MenuActivity activity) {
		this.activity = activity;
	}

	static void open(MenuActivity activity, VideoInfo video) {
		VideoBriefInfo brief = new VideoBriefInfo();
		brief.setId(video.getId());
		brief.setClassId(video.getClassId());
		brief.setTitle(video.getTitle());
		GetInfoFromServer.getInstance().getVideoInfo(brief, new VideoDetailCallback(activity));
	}

	@Override
	public void onSuccess(Object response) {
		if (response instanceof VideoBasicInfo) {
			Intent intent = new Intent();
			intent.setClassName(activity, "com.obvivex.video.detail.DetailActivity");
			intent.putExtra("VideoBasicInfo", (VideoBasicInfo) response);
			// 2: the sources, comments and star tabs (the introduction shows first)
			intent.putExtra("typeId", 2);
			activity.startActivity(intent);
		}
	}

	@Override
	public void onException(Object reason) {
	}
}
