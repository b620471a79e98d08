/*
 * Click listener that closes the sports detail activity.
 */
package com.obvivex.video.activity;

import android.view.View;

class SportsDetailCloseListener implements View.OnClickListener {
	final ClassificationSportsDetailActivity activity;

	SportsDetailCloseListener(ClassificationSportsDetailActivity classificationSportsDetailActivity) {
		activity = classificationSportsDetailActivity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
