package com.obvivex.video.player;

import android.view.View;

import com.obvivex.video.data.SpaceDataExcge;
import com.obvivex.video.meta.VideoCommentInfo;

import java.util.List;

/**
 * The video's comments fill the comment panel (if it is still open); with none the panel keeps
 * its empty note.
 */
class CommentsCallback implements SpaceDataExcge.ResultListener<List<VideoCommentInfo>> {
	final MoviePlayer player;
	private final PingLunAdapter adapter;

	CommentsCallback(MoviePlayer player, PingLunAdapter adapter) {
		this.player = player;
		this.adapter = adapter;
	}

	public void handleResult(boolean success, List<VideoCommentInfo> result) {
		if (player.commentLayout == null) {
			return;
		}
		int count = result == null ? 0 : result.size();
		player.commentCountView.setText(String.valueOf(count));
		if (count == 0) {
			return;
		}
		adapter.clear();
		adapter.addItems(result);
		player.commentListView.setAdapter(adapter);
		player.commentListView.setVisibility(View.VISIBLE);
		player.commentEmptyLayout.setVisibility(View.GONE);
	}
}
