/*
 * Handles the buttons on the star details screen. Back finishes it. The related-videos button
 * opens StarRelatedVideosActivity with starName and starType, then finishes so this screen does
 * not stay underneath.
 */
package com.obvivex.video.activity;

import android.content.Intent;
import android.view.View;

import com.obvivex.video.R;

class StarShowClickListener implements View.OnClickListener {
	final StarShowDetailsActivity activity;

	StarShowClickListener(StarShowDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.starShowBackLayout:
			activity.finish();
			break;
		case R.id.setRelatedvideosBtn:
			Intent intent = new Intent(activity, StarRelatedVideosActivity.class);
			intent.putExtra("starName", activity.starName);
			intent.putExtra("starType", activity.starType);
			activity.startActivity(intent);
			activity.finish();
			break;

		}

	}

}
