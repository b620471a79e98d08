package com.obvivex.video.home;

import android.view.View;
import android.widget.ImageView;

import com.obvivex.video.R;

/**
 * A gallery poster's view holder.
 */
class PosterViewHolder {

	final HomePosterAdapter adapter;

	private final View itemView;

	private ImageView imageView;

	PosterViewHolder(HomePosterAdapter adapter, View itemView) {
		this.adapter = adapter;
		this.itemView = itemView;
	}

	ImageView getImageView() {
		if (imageView == null) {
			imageView = (ImageView) itemView.findViewById(R.id.poster_image);
		}
		return imageView;
	}
}
