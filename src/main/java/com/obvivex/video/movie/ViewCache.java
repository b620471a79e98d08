/*
 * Looks up the three child views of one movie item layout lazily and keeps them for reuse; each
 * getter runs findViewById only on its first call and returns the stored reference after that.
 */
package com.obvivex.video.movie;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvivex.video.R;

public class ViewCache {
	private View view;
	private ImageView imageView;// 图片
	private ImageView html5ImageView;// html5布局
	private TextView textView;// 文本

	public ViewCache(View view) {
		this.view = view;
	}

	public ImageView getHtml5ImageView() {
		// Null doubles as the not-yet-found marker, so a lookup that finds nothing is repeated on
		// the next call.
		if (html5ImageView == null) {
			html5ImageView = (ImageView) view.findViewById(R.id.html5ImageView);// html5布局
		}
		return html5ImageView;
	}
	
	public ImageView getImageView() {
		if (imageView == null) {
			imageView = (ImageView) view.findViewById(R.id.movie_image);// 图片
		}
		return imageView;
	}

	public TextView getTextView() {
		if (textView == null) {
			textView = (TextView) view.findViewById(R.id.movie_name_text);// 文本名称
		}
		return textView;
	}
}
