/*
 * Closes SearchFriendActivity on any click, whichever view was clicked.
 */
package com.obvivex.video.activity;

import android.view.View;

class FinishClickListener2 implements View.OnClickListener {
	final SearchFriendActivity activity;

	FinishClickListener2(SearchFriendActivity activity) {this.activity = activity;}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
