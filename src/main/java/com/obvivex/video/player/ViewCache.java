/*
 * Holds a row view and looks up its image view on first use, so later calls skip findViewById.
 */
package com.obvivex.video.player;

import android.view.View;
import android.widget.ImageView;

import com.obvivex.video.R;

public class ViewCache {
	private View view;
	private ImageView imageView;

	public ViewCache(View v) {
		view = v;
	}

	public ImageView getImageView() {
		if (imageView == null) {
			imageView = (ImageView) view.findViewById(R.id.img_play_show_image_view);
		}
		return imageView;
	}
}
