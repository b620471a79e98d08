package com.obvivex.video.menu;

import android.view.View;
import android.widget.TextView;

import com.obvivex.video.meta.VideoInfo;

import java.util.List;

/**
 * The main menu's space grid (the user's watch history): like the video grid, with the line under
 * each title (the episode or time last watched).
 */
class SpaceVideoGridAdapter extends VideoGridAdapter {

	SpaceVideoGridAdapter(MenuActivity activity, List<VideoInfo> videos, Object bitmapLoaderHandle) {
		super(activity, videos, bitmapLoaderHandle);
	}

	@Override
	void bindSubTitle(TextView subTitle, VideoInfo video) {
		subTitle.setText(video.getmSubTitle());
		subTitle.setVisibility(View.VISIBLE);
	}
}
