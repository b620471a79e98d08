/*
 * Opens the search for the fifth hot term (index 4) of the row fixed at bind time, via
 * setSearchTitle.
 */
package com.obvivex.video.adapter;

import android.view.View;

class HotSearchTopFiveClickListener implements View.OnClickListener {

	final HotSearchAdapter adapter;
	private final int position;
	
	HotSearchTopFiveClickListener(HotSearchAdapter hotSearchAdapter,int position) {
		this.adapter = hotSearchAdapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.setSearchTitle(position,4);
	}
}
