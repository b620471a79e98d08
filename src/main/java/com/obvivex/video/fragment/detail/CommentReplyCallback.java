/*
 * Replaces the loader's comment list with the reply list the adapter delivers and hands it back,
 * dropping any loaded pages.
 */
package com.obvivex.video.fragment.detail;

import com.obvivex.video.adapter2.CommentReplyListener;
import com.obvivex.video.entities.lib.CommentInfo;

import java.util.ArrayList;

class CommentReplyCallback implements CommentReplyListener {
	CommentReplyCallback(com.obvivex.video.fragment.detail.CommentLoader loader) {
		owner=loader;
		
	}
	final CommentLoader owner;
	@Override
	public void replay(ArrayList<CommentInfo> replayList) {
		owner.commentList.clear();
		owner.commentList.addAll(replayList);
		owner.adapter.setData(owner.commentList);
	}
}
