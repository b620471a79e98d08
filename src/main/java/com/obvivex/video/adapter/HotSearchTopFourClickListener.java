/*
 * Opens the search for the fourth hot term (index 3) of the row fixed at bind time, via
 * setSearchTitle.
 */
package com.obvivex.video.adapter;

import android.view.View;

class HotSearchTopFourClickListener implements View.OnClickListener {

	final HotSearchAdapter adapter;
	private final int position;
	
	HotSearchTopFourClickListener(HotSearchAdapter hotSearchAdapter,int position) {
		this.adapter = hotSearchAdapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.setSearchTitle(position,3);
	}

}
