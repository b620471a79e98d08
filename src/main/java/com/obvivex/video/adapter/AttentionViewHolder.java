/*
 * Caches one friend row's child views. AttentionFriendAdapter.getView sets them once and reuses
 * them through the row's tag when the row is recycled.
 */
package com.obvivex.video.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class AttentionViewHolder {
	final AttentionFriendAdapter adapter;
	ImageView rankingImage;
	ImageView addFriendImage;
	ImageView avatarImage;
	TextView nameText;
	TextView addFriendText;
	TextView attentionNumText;
	
	public AttentionViewHolder(AttentionFriendAdapter attentionFriendAdapter){
		this.adapter = attentionFriendAdapter;
	}
}
