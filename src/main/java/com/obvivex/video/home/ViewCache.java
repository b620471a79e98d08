/*
 * Holds one row view and looks up its two image views and its text view by id the first time each
 * is asked for. Each result is cached, so later calls skip findViewById.
 */
package com.obvivex.video.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvivex.video.R;

public class ViewCache {
	
	private ImageView imageView;
	private TextView textView;
	private View itemView;
	private ImageView html5ImageView;
	
	public ViewCache(View itemView) {
		this.itemView = itemView;
	}
	
	public ImageView getHtml5ImageView() {
		if (html5ImageView == null) {
			html5ImageView = (ImageView) itemView.findViewById(R.id.item_video_img_html5);
		}
		return html5ImageView;
	}

	public ImageView getImageView() {
		if (imageView == null) {
			imageView = (ImageView) itemView.findViewById(R.id.item_video_img);
		}
		return imageView;
	}
	
	public TextView getTextView() {
		if (textView == null) {
			textView = (TextView) itemView.findViewById(R.id.item_video_tv);
		}
		return textView;
	}
	
}
