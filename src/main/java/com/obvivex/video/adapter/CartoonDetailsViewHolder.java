/*
 * Holds the child views of one cartoon row, looked up once when the row is inflated and reused
 * when the adapter recycles it.
 */
package com.obvivex.video.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 卡通人物内部类
 */
class CartoonDetailsViewHolder {
	TextView updateName;
	ImageView poster;
	ImageView typePoster;
	TextView name;
	TextView playAmount;
	TextView score;
	final CartoonDetailsAdapter outer;
	
	CartoonDetailsViewHolder(CartoonDetailsAdapter outer){
		this.outer = outer;
	}
	RelativeLayout updateLayout;
}
