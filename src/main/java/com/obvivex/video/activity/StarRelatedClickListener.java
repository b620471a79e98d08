/*
 * Handles the buttons on the star related-videos screen. Back finishes it. The details button
 * opens StarShowDetailsActivity for the same starName and finishes this screen, so the two screens
 * replace each other instead of stacking.
 */
package com.obvivex.video.activity;

import android.content.Intent;
import android.view.View;

import com.obvivex.video.R;

class StarRelatedClickListener implements View.OnClickListener {
	final StarRelatedVideosActivity activity;

	StarRelatedClickListener(StarRelatedVideosActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.starRelatedBackLayout:
			activity.finish();
			break;
		case R.id.setStarDetailsBtn:
			Intent intent = new Intent(activity, StarShowDetailsActivity.class);
			intent.putExtra("starName", activity.starName);
			activity.startActivity(intent);
			activity.finish();

			break;
		}

	}

}
