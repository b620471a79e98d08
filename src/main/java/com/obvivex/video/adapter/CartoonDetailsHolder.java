/*
 * Caches the views of one cartoon_details_item row, so CartoonDetailsAdapter2.getView can rebind a
 * recycled row without repeating its findViewById lookups.
 */
package com.obvivex.video.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class CartoonDetailsHolder {
	final CartoonDetailsAdapter2 adapter;
	ImageView poster;
	ImageView 		typePoster;
	RelativeLayout  scoreLayout;
	TextView 		playAmount;
	TextView 		name;
	TextView        score;
	RelativeLayout  updateLayout;
	TextView        updateName;
	CartoonDetailsHolder(CartoonDetailsAdapter2 adapter) {
		this.adapter = adapter;
	}
	
}
