/*
 * After a comment is posted, reloads comments from page one when the reload flag is set; the
 * content string is ignored.
 */
package com.obvivex.video.fragment.detail;

import com.obvivex.video.callbacks.player.BooleanStringListener;

class CommentAddedCallback implements BooleanStringListener {
	CommentAddedCallback(com.obvivex.video.fragment.detail.CommentLoader loader) {
		owner=loader;
		
	}
	final CommentLoader owner;
	@Override
	public void back(boolean reload, String content) {
		if (reload) {
			owner.getVideoDetailsInfo(true);
		}
	}
}
