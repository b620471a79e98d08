/*
 * Holds one cartoon row view and finds its image, text and linear-layout children by id the first
 * time each is asked for. Each child is cached, so a recycled row reused by CartoonAdapter.getView
 * skips repeated lookups.
 */
package com.obvivex.video.kids;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvivex.video.R;

/**
 * Simple ImageCache
 */
public class CartoonAdapter$ImageCache {
	
	private CartoonAdapter adapter;
	private ImageView imageView;
	private TextView textView;
	private LinearLayout linearLayoutView;
	private View itemView;
	
	public CartoonAdapter$ImageCache(CartoonAdapter adptr, View itemView) {
		this.adapter = adptr;
		this.itemView = itemView;
	}
	
	/**
	 * If the row has no view with this id, the null result is not cached, so the lookup runs again
	 * on the next call.
	 */
	public ImageView getImageView() {
		if (imageView == null) {
			imageView = (ImageView) itemView.findViewById(R.id.imageview);
		}
		return imageView;
	}
	
	public LinearLayout getLinearLayoutView() {
		if (linearLayoutView == null) {
			linearLayoutView = (LinearLayout) itemView.findViewById(R.id.linearlayout);
		}
		return linearLayoutView;
	}
	
	public TextView getTextView() {
		if (textView == null) {
			textView = (TextView) itemView.findViewById(R.id.textview);
		}
		return textView;
	}
}
