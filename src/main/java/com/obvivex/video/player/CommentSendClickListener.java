package com.obvivex.video.player;

import android.widget.Toast;
import android.view.View;

import com.obvivex.video.data.SpaceDataExcge;

/**
 * Posts what was typed as a comment on the video; once the space has it, the box is emptied and
 * the comments are read again.
 */
class CommentSendClickListener implements View.OnClickListener {
	final MoviePlayer player;

	CommentSendClickListener(MoviePlayer player) {
		this.player = player;
	}

	public void onClick(View v) {
		final String text = player.commentInput.getText().toString().trim();
		if (text.length() == 0) {
			return;
		}
		SpaceDataExcge.getInstance().toAddCommentVideo(MoviePlayer.videoId, text, MoviePlayer.classId,
				MoviePlayer.title, new SpaceDataExcge.getStatusCallback() {
					public void getStatusLoaded(int status) {
						if (status != 0) {
							Toast.makeText(player, "评论失败", Toast.LENGTH_SHORT).show();
							return;
						}
						if (player.commentLayout != null) {
							player.commentInput.setText("");
							SpaceDataExcge.getInstance().getCommentsList(MoviePlayer.classId, MoviePlayer.videoId,
									null, new CommentsCallback(player, new PingLunAdapter(player, 1)));
						}
					}
				});
	}
}
