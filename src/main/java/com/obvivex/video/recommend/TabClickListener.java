package com.obvivex.video.recommend;

import android.view.View;

import com.obvivex.video.R;

/**
 * Newest, hot, smart and friends tabs: load the picked tab.
 */
class TabClickListener implements View.OnClickListener {

	final RecommendActiivity activity;

	TabClickListener(RecommendActiivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.b_new:
			activity.InitRecommend(0);
			break;
		case R.id.b_hot:
			activity.InitRecommend(1);
			break;
		case R.id.b_smart:
			activity.InitRecommend(2);
			break;
		default:
			activity.InitRecommend(3);
			break;
		}
	}
}
