/*
 * Opens the search for the first hot term (index 0) of the row fixed at bind time, via
 * setSearchTitle.
 */
package com.obvivex.video.adapter;

import android.view.View;

class HotSearchTopOneClickListener implements View.OnClickListener {

	final HotSearchAdapter adapter;
	private final int position;
	
	HotSearchTopOneClickListener(HotSearchAdapter hotSearchAdapter,int position) {
		this.adapter = hotSearchAdapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.setSearchTitle(position,0);
	}

}
