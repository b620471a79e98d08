/*
 * Turns text posted from the dialog into a reply to an existing reply, then passes an updated
 * comment list to the adapter's reply listener.
 */
package com.obvivex.video.adapter2;

import android.text.TextUtils;

import com.obvivex.video.entities.lib.CommentInfo;
import com.obvivex.video.callbacks.player.BooleanStringListener;
import com.obvivex.video.util.lib.AppPreferences;

import java.util.ArrayList;

class ReplyCallback implements BooleanStringListener {

	private final int position;
	private final int replyIndex;
	
	final ReplyItemClickListener parent;
	
	/**
	 * The parent comment's index is stored as position and the answered reply's index as
	 * replyIndex.
	 */
	ReplyCallback(final ReplyItemClickListener parent, final int parentPosition, final int position) {
		this.parent = parent;
		this.position = parentPosition;
		this.replyIndex = position;
	}
	
	@Override
	public void back(boolean isLoading, String data) {
		String userName = AppPreferences.getSharedPreferences(parent.panel.context, "user_name");
		if(userName == null || TextUtils.isEmpty(userName)){
			userName = "游客";
		}
		// The new reply takes the answered reply's nickname and id, but it is appended to the
		// parent comment's list, keeping replies one level deep. The shallow list copy means
		// panel.comments sees it too.
		if(isLoading){
			final CommentInfo reply = new CommentInfo();
			reply.user_nick = userName;
			reply.u_nick = parent.panel.comments.get(position).commentInfoList.get(replyIndex).user_nick;
			reply.content = data;
			reply.id = parent.panel.comments.get(position).commentInfoList.get(replyIndex).id;
			
			final ArrayList<CommentInfo> replies = new ArrayList<CommentInfo>();
			replies.addAll(parent.panel.comments);
			replies.get(position).commentInfoList.add(reply);

			if(parent.panel.replyListener != null){
				parent.panel.replyListener.replay(replies);
			}
		}
	}

}
