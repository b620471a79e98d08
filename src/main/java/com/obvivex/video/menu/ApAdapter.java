package com.obvivex.video.menu;

import android.view.View;

/**
 * The help page's back button: closes the page.
 */
public class ApAdapter implements View.OnClickListener {
	private HelpsActivity activity;

	public ApAdapter(HelpsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
