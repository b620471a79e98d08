/*
 * Opens the search for the seventh hot term (index 6) of the row fixed at bind time, via
 * HotSearchAdapter.setSearchTitle.
 */
package com.obvivex.video.adapter;

import android.view.View;

class HotSearchTopSevenClickListener implements View.OnClickListener {

	final HotSearchAdapter adapter;
	private final int position;
	
	HotSearchTopSevenClickListener(HotSearchAdapter hotSearchAdapter,int position) {
		this.adapter = hotSearchAdapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.setSearchTitle(position,6);
	}

}
