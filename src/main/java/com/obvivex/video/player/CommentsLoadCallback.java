package com.obvivex.video.player;

import android.view.View;

import com.obvivex.video.data.SpaceDataExcge;
import com.obvivex.video.meta.VideoCommentInfo;

import java.util.List;

/**
 * The video's comments fill the comment list and its count; with none the list stays hidden.
 */
class CommentsLoadCallback implements SpaceDataExcge.ResultListener<List<VideoCommentInfo>> {
	final RemoteControlActivity activity;
	private final PingLunAdapter adapter;

	CommentsLoadCallback(RemoteControlActivity activity, PingLunAdapter adapter) {
		this.activity = activity;
		this.adapter = adapter;
	}

	public void handleResult(boolean success, List<VideoCommentInfo> result) {
		int count = result == null ? 0 : result.size();
		activity.commentCount.setText(String.valueOf(count));
		if (count == 0) {
			return;
		}
		adapter.clear();
		adapter.addItems(result);
		activity.commentList.setAdapter(adapter);
		activity.commentList.setVisibility(View.VISIBLE);
	}
}
