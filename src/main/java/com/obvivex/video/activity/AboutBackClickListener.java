/*
 * Click handler for the about screen: a click on the view with id aboutBackLayout finishes
 * SetAboutActivity, and any other id is ignored.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.R;

class AboutBackClickListener implements View.OnClickListener {
	final SetAboutActivity activity;

	AboutBackClickListener(SetAboutActivity activity) {this.activity = activity;}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.aboutBackLayout:
			activity.finish();
			break;
		default:
			break;
		}
	}
}
