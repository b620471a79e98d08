/*
 * On each click, opens PlayVideoFeatureActivity from the host activity, passing a fixed video
 * type, tag and page address as extras.
 */
package com.obvivex.playvideolib;

import android.content.Intent;
import android.view.View;

import com.obvivex.video.activity.lib.PlayVideoFeatureActivity;

class FeatureClickListener implements View.OnClickListener {
	final PlayVideoMainActivity activity;

	FeatureClickListener(PlayVideoMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// All extras are literal values, so every click opens the same page.
		Intent intent = new Intent(activity, PlayVideoFeatureActivity.class);
		intent.putExtra("videoType", "information");
		intent.putExtra("videoTag", "焦点新闻");
		intent.putExtra("url",
				"http://v.ifeng.com/news/sports/201506/0186cd6e-33dc-462e-967a-4860138efa35.shtml");
		activity.startActivity(intent);
	}
}
