/*
 * Passes a tap on one option label to FilterExpandableAdapter.selectOption, with the group name,
 * option text and group index read from the owning FilterOptionAdapter at click time.
 */
package com.obvivex.video.adapter;

import android.view.View;

class FilterOptionClickListener implements View.OnClickListener{
	final FilterOptionAdapter filterOptionAdapter;

	private final int index;

	FilterOptionClickListener(FilterOptionAdapter filterOptionAdapter, int position){
		this.filterOptionAdapter = filterOptionAdapter;
		this.index = position;
	}
	
	@Override
	public void onClick(View v) {
		filterOptionAdapter.expandAdapter.selectOption(filterOptionAdapter.expandAdapter.groups.get(filterOptionAdapter.groupIndex).name, filterOptionAdapter.values[index], filterOptionAdapter.groupIndex);
	}

}
