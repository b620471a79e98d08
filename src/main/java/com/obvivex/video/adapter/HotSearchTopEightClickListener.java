/*
 * Opens the search for the eighth hot term (index 7) of the row fixed at bind time, via
 * HotSearchAdapter.setSearchTitle.
 */
package com.obvivex.video.adapter;

import android.view.View;

class HotSearchTopEightClickListener implements View.OnClickListener {

	final HotSearchAdapter adapter;
	private final int position;
	
	HotSearchTopEightClickListener(HotSearchAdapter hotSearchAdapter,int position) {
		this.adapter = hotSearchAdapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.setSearchTitle(position,7);
	}

}
