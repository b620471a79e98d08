package com.obvivex.video;

import android.content.Intent;
import android.view.View;

import com.obvivex.video.search.SRFnameStrsActivity;

/**
 * A channel screen's search field and button: open the search screen.
 */
class ClickListener implements View.OnClickListener {

	final BaseChannelActivity activity;

	ClickListener(BaseChannelActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, SRFnameStrsActivity.class);
		activity.startActivity(intent);
	}
}
