/*
 * Holds the image, title and source-site views of one NewsAdapter3 row, so a recycled row skips
 * findViewById.
 */
package com.obvivex.video.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class NewsViewHolder2{
	final NewsAdapter3 adapter;

	NewsViewHolder2(NewsAdapter3 newsadapter){
		this.adapter = newsadapter;
	}
	public ImageView poster;
	public TextView name;
	public TextView playAmount;
}
