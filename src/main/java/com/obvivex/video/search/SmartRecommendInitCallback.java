package com.obvivex.video.search;

import com.obvivex.video.data.DataCallBack;
import com.obvivex.video.dialog.MovieDialog;
import com.obvivex.video.TitleActivity;
import com.obvivex.video.meta.VideoInfo;

import java.util.List;

/**
 * A picked result's information, shown in the video dialog.
 */
class SmartRecommendInitCallback implements DataCallBack<VideoInfo> {

	final SearchReultActivity activity;

	SmartRecommendInitCallback(SearchReultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDataCallBack(boolean success, List<VideoInfo> list) {
		if (success && list != null && !list.isEmpty()) {
			TitleActivity.movieDialog = new MovieDialog(activity);
			TitleActivity.movieDialog.showVideoInfo(list.get(0));
		}
	}
}
