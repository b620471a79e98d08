/*
 * Fills the star profile screen when its details arrive: it starts the first video load, sets the
 * name, region, birthday and profile text, and loads the head image with a default drawable. A
 * null reply leaves the screen unchanged.
 */
package com.obvivex.video.activity;

import android.text.TextUtils;

import com.obvivex.video.R;
import com.obvivex.video.callbacks.player.ZResultListener;
import com.obvivex.video.entities.lib.StarInfo2;
import com.obvivex.video.util.lib.ImageLoader2;

class StarDetailsLoadHandler implements ZResultListener {
	final StarShowDetailsActivity activity;

	StarDetailsLoadHandler(StarShowDetailsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void back(StarInfo2 starInfo) {
		if (starInfo != null) {
			activity.loadVideos(true);
			// Each empty or null field is shown as the placeholder 暂无; the name placeholder has a
			// trailing space.
			activity.nameView.setText(TextUtils.isEmpty(starInfo.getName()) ? "暂无 " : starInfo.getName());
			activity.placeView.setText(TextUtils.isEmpty(starInfo.getRegion()) ? "暂无" : starInfo.getRegion());
			activity.birthView.setText(TextUtils.isEmpty(starInfo.getBirthday()) ? "暂无" : starInfo.getBirthday());
			activity.introView.setText(TextUtils.isEmpty(starInfo.getProfile()) ? "暂无" : starInfo.getProfile());
			ImageLoader2.setRouteDisplayImager(R.drawable.photo_boy_bg, activity.headView, starInfo.getImageLink(),true);
		}
	}
}
