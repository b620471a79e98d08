/*
 * Closes the viewing-history screen when its back layout is tapped; clicks from any other view
 * fall through the switch with no effect.
 */
package com.obvivex.video.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.obvivex.video.R;

class HistoryBackClickListener implements OnClickListener{
	final HomeIevimgHistoryActivity homeIevimgHistoryActivity ;

	HistoryBackClickListener(HomeIevimgHistoryActivity homeIevimgHistoryActivity){

		this.homeIevimgHistoryActivity = homeIevimgHistoryActivity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.historyBackLayout:
			homeIevimgHistoryActivity.finish();
			break;
		}

	}
}
