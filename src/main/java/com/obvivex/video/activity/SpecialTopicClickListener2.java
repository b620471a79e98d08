/*
 * Handles the back button of a topic detail screen. If HomeActivity is among the app's activities,
 * the screen just finishes. Otherwise, when pushSource equals pushValue, it opens the topic list
 * with push extras and then finishes.
 */
package com.obvivex.video.activity;

import android.content.Intent;
import android.view.View;

import com.obvivex.video.R;
import com.obvivex.video.util.lib.AppManager;

class SpecialTopicClickListener2 implements View.OnClickListener {

	final SpecialTopicDetailsActivity activity;

	SpecialTopicClickListener2(SpecialTopicDetailsActivity activity) {
		this.activity = activity;

	}

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.topicDetailsBackLayout:
			if (AppManager.getAppManager().IsAppActivity(HomeActivity.class)) {
				activity.finish();
			} else {
				// When neither case holds, Back does nothing and the screen stays open.
				if (null != activity.pushSource && activity.pushSource.equals(activity.pushValue)) {
					Intent intent = new Intent(activity, ClassificationSpecialTopicActivity.class);
					intent.putExtra("videoPush", "push");
					intent.putExtra("ClassificationName", "专题");
					activity.startActivity(intent);
					activity.finish();
				}
			}

			break;
		}
	}

}
