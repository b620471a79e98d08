/*
 * Back handler for the special-topic screen. If the app manager reports HomeActivity as present,
 * the screen just closes. Otherwise it acts only when videoPush equals the activity's pushValue:
 * it then starts HomeActivity with a "push" extra and closes. In any other case the screen stays
 * open.
 */
package com.obvivex.video.activity;

import android.content.Intent;
import android.view.View;

import com.obvivex.video.util.lib.AppManager;

class SpecialTopicClickListener implements View.OnClickListener {
	final ClassificationSpecialTopicActivity activity;

	SpecialTopicClickListener(ClassificationSpecialTopicActivity classificationSpecialTopicActivity) {
		activity = classificationSpecialTopicActivity;
	}

	@Override
	public void onClick(View v) {
		if (AppManager.getAppManager().IsAppActivity(HomeActivity.class)) {
			activity.finish();
		} else {
			if (activity.videoPush != null && activity.videoPush.equals(activity.pushValue)) {
				Intent it = new Intent(activity, HomeActivity.class);
				it.putExtra("videoPush", "push");
				activity.startActivity(it);
				activity.finish();
			}
		}
	}

}
