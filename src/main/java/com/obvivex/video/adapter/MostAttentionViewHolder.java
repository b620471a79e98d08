/*
 * Caches one most-attention row's child views, stored as the row's tag, so getView can rebind
 * recycled rows without searching the layout again.
 */
package com.obvivex.video.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class MostAttentionViewHolder {
	final MostAttentionAdapter adapter;
	ImageView mostAttentionImg;
	ImageView addFriendImg;
	TextView mostAttentionName;
	TextView attentionNum;
	public MostAttentionViewHolder(MostAttentionAdapter adapter){
		this.adapter = adapter;
	}
	TextView addFriendText;
	ImageView friendSexImg;
	ImageView rankingImg;
}
