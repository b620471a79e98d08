/*
 * Holds one cell's image and name views, stored in the view tag by ClassificationAdapter for reuse
 * on recycled cells.
 */
package com.obvivex.video.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class ClassificationViewHolder {
	public ImageView channelImg;
	public TextView channelName;
	final ClassificationAdapter parent;

	public ClassificationViewHolder(ClassificationAdapter parent) {
		this.parent = parent;
	}
}
