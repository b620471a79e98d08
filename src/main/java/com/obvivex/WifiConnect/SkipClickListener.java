package com.obvivex.WifiConnect;

import android.content.Intent;
import android.view.View;

import com.obvivex.video.feiping.WifiListActivity;

/**
 * The guide's start button: leaves the guide for the Wi-Fi list.
 */
class SkipClickListener implements View.OnClickListener {
	final HelpfulHintsActivity activity;

	SkipClickListener(HelpfulHintsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.intent = new Intent(activity, WifiListActivity.class);
		activity.startActivity(activity.intent);
		activity.finish();
	}
}
