/*
 * Wraps one grid item's root view and finds its title and image children on first request. Later
 * calls return the cached references, so repeated bindings skip findViewById.
 */
package com.obvivex.video.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvivex.video.R;

public class SearchViewCache {

	private View rootView;
	private TextView titleView;
	private ImageView imageView;

	public SearchViewCache(View rootView) {
		this.rootView = rootView;
	}

	public TextView getTitleTextView() {
		if (titleView == null) {
			titleView = (TextView) rootView.findViewById(R.id.grid_item_title);
		}
		return titleView;
	}

	public ImageView getImageView() {
		if (imageView == null) {
			imageView = (ImageView) rootView.findViewById(R.id.grid_item_image);
		}
		return imageView;
	}

}
