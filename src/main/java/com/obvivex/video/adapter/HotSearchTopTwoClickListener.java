/*
 * Opens the search for the second hot term (index 1) of the row fixed at bind time, via
 * setSearchTitle.
 */
package com.obvivex.video.adapter;

import android.view.View;

class HotSearchTopTwoClickListener implements View.OnClickListener {

	final HotSearchAdapter adapter;
	private final int position;
	
	HotSearchTopTwoClickListener(HotSearchAdapter hotSearchAdapter,int position) {
		this.adapter = hotSearchAdapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.setSearchTitle(position,1);
	}
}
