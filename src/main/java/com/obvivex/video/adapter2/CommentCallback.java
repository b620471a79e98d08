/*
 * Turns text posted from the comment dialog into a reply to the comment at a fixed position, then
 * passes an updated comment list to the adapter's reply listener, if one is set.
 */
package com.obvivex.video.adapter2;

import android.text.TextUtils;

import com.obvivex.video.entities.lib.CommentInfo;
import com.obvivex.video.callbacks.player.BooleanStringListener;
import com.obvivex.video.util.lib.AppPreferences;

import java.util.ArrayList;

class CommentCallback implements BooleanStringListener {

	private final int position;
	
	final CommentClickListener parent;
	
	CommentCallback(final CommentClickListener parent, final int position) {
		super();
		this.parent = parent;
		this.position = position;
	}

	@Override
	public void back(boolean isLoading, String data) {
		String userName = AppPreferences.getSharedPreferences(parent.panel.context, "user_name");
		if(userName == null || TextUtils.isEmpty(userName)){
			userName = "游客";
		}
		// Only a true flag adds a reply; the reply is addressed to the answered comment's nickname
		// and reuses that comment's id.
		if(isLoading){
			final CommentInfo reply = new CommentInfo();
			reply.user_nick = userName;
			reply.u_nick = parent.panel.comments.get(position).user_nick;
			reply.content = data;
			reply.id = parent.panel.comments.get(position).id;

			// ArrayList.addAll copies references only, so the appended reply also appears in
			// panel.comments.
			final ArrayList<CommentInfo> replies = new ArrayList<CommentInfo>();
			replies.addAll(parent.panel.comments);
			replies.get(position).commentInfoList.add(reply);
			
			if(parent.panel.replyListener != null){
				parent.panel.replyListener.replay(replies);
			}
		}
	}

}
