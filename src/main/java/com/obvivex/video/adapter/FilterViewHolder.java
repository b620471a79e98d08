/*
 * Caches the label of a recycled row, both for FilterExpandableAdapter group headers and for
 * FilterOptionAdapter option cells.
 */
package com.obvivex.video.adapter;

import android.widget.TextView;

class FilterViewHolder{
	final FilterExpandableAdapter adapter;

	FilterViewHolder(FilterExpandableAdapter adapter){
		this.adapter = adapter;
	}
	
	public TextView label;
	
}
