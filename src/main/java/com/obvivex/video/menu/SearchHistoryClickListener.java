package com.obvivex.video.menu;

import android.content.Intent;
import android.view.View;

import com.obvivex.video.search.SRFnameStrsActivity;

/**
 * "Search history": opens the search screen, which lists the words searched before.
 */
class SearchHistoryClickListener implements View.OnClickListener {
	final MenuActivity activity;

	SearchHistoryClickListener(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, SRFnameStrsActivity.class));
	}
}
