/*
 * Click handler for the concert screen: back finishes the activity, and the screening and search
 * buttons each log an analytics event and then open their own activity. Other view IDs are
 * ignored.
 */
package com.obvivex.video.activity;

import android.content.Intent;
import android.view.View;

import com.obvivex.video.R;
import com.umeng.analytics.MobclickAgent;

class ConcertClickListener implements View.OnClickListener {
	final ClassificationConcertActivity activity;
	ConcertClickListener(ClassificationConcertActivity activity){
		this.activity = activity;
	}
	/**
	 * Reused across clicks; each branch assigns a fresh Intent before starting it.
	 */
	Intent intent;

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.allBackBtn:
			activity.finish();
			break;
		case R.id.mscScreening1Btn:
			// The event is logged before navigating, so it is recorded even if the next screen
			// fails to start.
			MobclickAgent.onEvent(activity, "Music_Concert_To_Screening");
			intent = new Intent(activity, MusicScreeningActivity.class);
			activity.startActivity(intent);
			break;
		case R.id.mscSearch1Btn:
			MobclickAgent.onEvent(activity, "Music_Concert_To_Search");
			intent = new Intent(activity, MusicSearchActivity.class);
			activity.startActivity(intent);
			break;
		default:
			break;
		}
	}
}
