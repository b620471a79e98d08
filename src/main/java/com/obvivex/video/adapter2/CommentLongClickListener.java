package com.obvivex.video.adapter2;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

/**
 * Copies a comment's trimmed text to the clipboard on long press. A comment without content
 * leaves the clipboard as it was.
 */
class CommentLongClickListener implements View.OnLongClickListener {

	private final int position;

	final CommentListAdapter panel;

	CommentLongClickListener(final CommentListAdapter panels, final int position) {
		this.panel = panels;
		this.position = position;
	}

	@SuppressWarnings("deprecation")
	@Override
	public boolean onLongClick(View view) {
		// 长按复制评论内容
		ClipboardManager clipboard = (ClipboardManager) panel.context
				.getSystemService(Context.CLIPBOARD_SERVICE);
		String content = panel.comments.get(position).content;
		if (content != null) {
			clipboard.setText(content.trim());
		}
		clipboard.getText();
		// Returning false leaves the event unconsumed, so a click may still follow on release.
		return false;
	}

}
