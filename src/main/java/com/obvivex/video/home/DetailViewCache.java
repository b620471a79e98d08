/*
 * Holds a cell view and looks up its flash image, HTML5 image and text children lazily, each by id
 * on first request and from the cached field afterwards.
 */
package com.obvivex.video.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvivex.video.R;

public class DetailViewCache {
	private View view;

	private ImageView flashImageView;
	private ImageView html5ImageView;
	private TextView textView;

	public DetailViewCache(View view) {
		this.view = view;
	}
	
	public ImageView getFlashImageView() {
		// A lookup that finds nothing leaves the field null, so it is retried on the next call.
		if (flashImageView == null) {
			flashImageView =  (ImageView) view.findViewById(R.id.flashImageView);
		}
		return flashImageView;
	}

	public ImageView getHtml5ImageView() {
		if (html5ImageView == null) {
			html5ImageView =  (ImageView) view.findViewById(R.id.html5ImageView);
		}
		return html5ImageView;
	}

	public TextView getTextView() {
		if (textView == null) {
			textView =  (TextView) view.findViewById(R.id.textView);
		}
		return textView;
	}
}
