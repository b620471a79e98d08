/*
 * Maps clicks on LiveFragment's three tab views to showTab indexes: the channel list to 0, liveRec
 * to 1 and liveHitShow to 2; other ids are ignored.
 */
package com.obvivex.video.fragment;

import android.view.View;

import com.obvivex.video.R;

class LiveTabClickListener implements View.OnClickListener {

	LiveTabClickListener(LiveFragment liveFragment) {
		this.owner = liveFragment;
	}
	
	public void onClick(View view) {
	
		switch (view.getId()) {
		
		case R.id.liveChanneList:
			
			this.owner.showTab(0);
			break;
		case R.id.liveHitShow:

			this.owner.showTab(2);
			break;
		case R.id.liveRec:
			
		      this.owner.showTab(1);
			break;
		}
	}
	final LiveFragment owner;
}
