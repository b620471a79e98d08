package com.obvivex.video.player;

import android.view.View;
import android.widget.Toast;

import com.obvivex.video.data.SpaceDataExcge;

/**
 * Posts what was typed as a comment on the video; once the space has it, the box is emptied and
 * the comments are read again.
 */
class CommentSendListener implements View.OnClickListener {
	final RemoteControlActivity activity;

	CommentSendListener(RemoteControlActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		String text = activity.commentInput.getText().toString().trim();
		if (text.length() == 0) {
			return;
		}
		SpaceDataExcge.getInstance().toAddCommentVideo(RemoteControlActivity.videoId, text,
				RemoteControlActivity.classId, RemoteControlActivity.title, new SpaceDataExcge.getStatusCallback() {
					public void getStatusLoaded(int status) {
						if (status != 0) {
							Toast.makeText(activity, "评论失败", Toast.LENGTH_SHORT).show();
							return;
						}
						activity.commentInput.setText("");
						SpaceDataExcge.getInstance().getCommentsList(RemoteControlActivity.classId,
								RemoteControlActivity.videoId, null,
								new CommentsLoadCallback(activity, new PingLunAdapter(activity, 1)));
					}
				});
	}
}
