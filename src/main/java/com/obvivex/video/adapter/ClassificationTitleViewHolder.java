/*
 * Holds one cell's image and name views, kept in the view's tag by ClassificationTitleAdapter so
 * recycled cells skip the lookups.
 */
package com.obvivex.video.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class ClassificationTitleViewHolder {
	public ImageView channelImg;
	public TextView channelName;
	final ClassificationTitleAdapter parent;

	public ClassificationTitleViewHolder(ClassificationTitleAdapter parent) {
		this.parent = parent;
	}
}
