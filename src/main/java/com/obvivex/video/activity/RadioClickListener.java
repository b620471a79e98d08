/*
 * Click handler for the radio screen's top bar. The back button closes the activity, and the
 * screening and search buttons each log a radio-specific analytics event and then open their own
 * activity. Other view ids are ignored.
 */
package com.obvivex.video.activity;

import android.content.Intent;
import android.view.View;

import com.obvivex.video.R;
import com.umeng.analytics.MobclickAgent;

class RadioClickListener implements View.OnClickListener {
	final ClassificationRadioActivity activity;
	/**
	 * Shared across clicks; each navigation branch overwrites it with a fresh intent before
	 * starting it.
	 */
	Intent intent;

	RadioClickListener(ClassificationRadioActivity classificationRadioActivity) {
		activity = classificationRadioActivity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.allBackBtn:
			activity.finish();
			break;
		case R.id.mscScreening1Btn:
			MobclickAgent.onEvent(activity, "Music_Radio_To_Screening");
			intent = new Intent(activity, MusicScreeningActivity.class);
			activity.startActivity(intent);
			break;
		case R.id.mscSearch1Btn:
			MobclickAgent.onEvent(activity, "Music_Radio_To_Search");
			intent = new Intent(activity, MusicSearchActivity.class);
			activity.startActivity(intent);
			break;
		
		default:
			break;
		}
	}

}
