/*
 * Caches the views of one comment row, plus the adapter that created it, so a row's children are
 * looked up once.
 */
package com.obvivex.video.adapter2;

import android.widget.ImageView;
import android.widget.TextView;

import com.obvivex.video.view.lib.NoScrollListView;

class CommentHolder {
	ImageView avatar;
	TextView nickname;
	TextView content;
	TextView time;
	NoScrollListView replyList;
	ImageView flagIcon;
	
	final CommentListAdapter owner;

	CommentHolder(final CommentListAdapter owner) {
		this.owner = owner;
	}
}
