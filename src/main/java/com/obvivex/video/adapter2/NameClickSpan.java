/*
 * Makes a nickname clickable, showing a short toast whose fixed text depends on whether the name
 * belongs to a reply or a comment.
 */
package com.obvivex.video.adapter2;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

final class NameClickSpan extends ClickableSpan {

	private boolean isReply;

	final CommentListAdapter panel;

	public NameClickSpan(final CommentListAdapter panel, boolean isReply) {

		super();
		this.panel = panel;
		this.isReply = isReply;
	}

	@Override
	public void onClick(View view) {

		String name = "";
		if (isReply) {
			name = "我是回复的人";
		} else {
			name = "我是评论的人";
		}

		Toast.makeText(panel.context, name, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		super.updateDrawState(ds);
		// The superclass applies link styling, including an underline; this turns the underline
		// back off.
		ds.setUnderlineText(false);
	}

}
