package com.obvivex.video;

import android.app.Activity;
import android.content.Intent;

import com.obvivex.video.detail.DetailActivity;
import com.obvivex.video.meta.VideoBasicInfo;
import com.obvivex.video.utils.ResponseCallbackHandler;

/**
 * Opens the detail screen with the video detail GetInfoFromServer.getVideoInfo answers.
 */
public class DetailOpenCallback implements ResponseCallbackHandler {

	final Activity activity;

	public DetailOpenCallback(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object response) {
		if (response instanceof VideoBasicInfo) {
			Intent intent = new Intent(activity, DetailActivity.class);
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
