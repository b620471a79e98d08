/*
 * Opens the search for the sixth hot term (index 5) of the row fixed at bind time, via
 * setSearchTitle.
 */
package com.obvivex.video.adapter;

import android.view.View;

class HotSearchTopSixClickListener implements View.OnClickListener {

	final HotSearchAdapter adapter;
	private final int position;
	
	HotSearchTopSixClickListener(HotSearchAdapter hotSearchAdapter,int position) {
		this.adapter = hotSearchAdapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.setSearchTitle(position,5);
	}

}
