package com.obvivex.video.dlna.dms;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.R;

/**
 * The views of one content cell, looked up once when it is inflated.
 */
class ContentViewHolder {
	final MyContentsAdapter adapter;
	private final RelativeLayout relativeLayout;
	private final ImageView imageView;
	private final ImageView conImageView;
	private final TextView duraTextView;
	private final TextView textView;

	ContentViewHolder(MyContentsAdapter adapter, View view) {
		this.adapter = adapter;
		relativeLayout = (RelativeLayout) view.findViewById(R.id.content_item_frame);
		imageView = (ImageView) view.findViewById(R.id.content_item_image);
		conImageView = (ImageView) view.findViewById(R.id.content_item_folder);
		duraTextView = (TextView) view.findViewById(R.id.content_item_duration);
		textView = (TextView) view.findViewById(R.id.content_item_title);
	}

	RelativeLayout getRelativeLayout() {
		return relativeLayout;
	}

	ImageView getImageView() {
		return imageView;
	}

	ImageView getConImageView() {
		return conImageView;
	}

	TextView getDuraTextView() {
		return duraTextView;
	}

	TextView getTextView() {
		return textView;
	}
}
