package com.obvivex.video.menu;

import android.content.Intent;
import android.view.View;

import com.obvivex.video.activity.FeedBackActivity;

/**
 * Feedback row of the settings screen: opens the feedback screen.
 */
class FeedbackClickListener implements View.OnClickListener {
	final SettingsActivity activity;

	FeedbackClickListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, FeedBackActivity.class));
	}
}
