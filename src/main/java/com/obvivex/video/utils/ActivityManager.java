package com.obvivex.video.utils;

import android.app.Activity;

import com.obvivex.video.TitleActivity;
import com.obvivex.video.dialog.MovieDialog;
import com.obvivex.video.meta.VideoInfo;

import java.util.List;

/**
 * Opens a list screen's items: a video's content info shows in the video dialog, as the other
 * list screens show it.
 */
public class ActivityManager {

	private static ActivityManager instance;

	public static ActivityManager getInstance() {
		if (instance == null) {
			instance = new ActivityManager();
		}
		return instance;
	}

	public void startVideoContentInfo(Activity activity, List<VideoInfo> list, int position) {
		if (list == null || position < 0 || position >= list.size()) {
			return;
		}
		TitleActivity.movieDialog = new MovieDialog(activity);
		TitleActivity.movieDialog.showVideoInfo(list.get(position));
	}
}
