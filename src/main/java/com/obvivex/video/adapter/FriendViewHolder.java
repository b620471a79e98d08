/*
 * Caches one friend row's child views, found once when the row is inflated, so
 * FriendAdapter.getView can rebind the row on reuse.
 */
package com.obvivex.video.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class FriendViewHolder {
	final FriendAdapter adapter;

	ImageView deleteView;

	ImageView avatarView;

	TextView emailView;

	TextView idView;

	TextView nameView;

	TextView extraView;

	TextView letterView;

	FriendViewHolder(FriendAdapter adapter) {
		this.adapter = adapter;
	}
}
