/*
 * GridView with no added behavior, exposing only the constructor that layout inflation calls with
 * XML attributes.
 */
package com.obvivex.video.movie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class FilterGridView extends GridView {

	public FilterGridView(final Context context,final AttributeSet attrs) {
		super(context, attrs);
	}

}
