/*
 * Receives the full comment list after a reply is appended locally.
 */
package com.obvivex.video.adapter2;

import com.obvivex.video.entities.lib.CommentInfo;

import java.util.ArrayList;

public interface CommentReplyListener {
	
	public void replay(final ArrayList<CommentInfo> datas);

}
