/*
 * Caches one row's view lookups so a recycled row skips findViewById; CartoonDetailsAdapter3 keeps
 * it in the view's tag.
 */
package com.obvivex.video.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class CartoonDetailsViewHolder2 {
	TextView updateText;
	RelativeLayout updateLayout;
	ImageView poster;
	ImageView typePoster;
	TextView playAmount;
	TextView name;
	TextView score;
	final CartoonDetailsAdapter3 parent;

	CartoonDetailsViewHolder2(CartoonDetailsAdapter3 parent) {
		this.parent = parent;
	}
}
