/*
 * ListView with no added behavior, exposing only the constructor that layout inflation calls with
 * XML attributes.
 */
package com.obvivex.video.movie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class SelectableListView extends ListView {
	public SelectableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
