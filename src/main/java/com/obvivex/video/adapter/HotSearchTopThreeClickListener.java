/*
 * Opens the search for the third hot term (index 2) of the row fixed at bind time, via
 * HotSearchAdapter.setSearchTitle.
 */
package com.obvivex.video.adapter;

import android.view.View;

class HotSearchTopThreeClickListener implements View.OnClickListener {

	final HotSearchAdapter adapter;
	private final int position;
	
	HotSearchTopThreeClickListener(HotSearchAdapter hotSearchAdapter,int position) {
		this.adapter = hotSearchAdapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.setSearchTitle(position,2);
	}

}
