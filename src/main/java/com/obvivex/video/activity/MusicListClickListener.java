/*
 * Click handler for the music-list screen's top bar. The back button closes the activity, and the
 * screening and search buttons each log their own analytics event and then open their own
 * activity. Any other view id does nothing.
 */
package com.obvivex.video.activity;

import android.content.Intent;
import android.view.View;

import com.obvivex.video.R;
import com.umeng.analytics.MobclickAgent;

class MusicListClickListener implements View.OnClickListener {
	final ClassificationMusicListActivity activity;
	/**
	 * Shared across clicks; each navigation branch overwrites it with a fresh intent before
	 * starting it.
	 */
	Intent intent;

	MusicListClickListener(ClassificationMusicListActivity classificationMusicListActivity) {
		activity = classificationMusicListActivity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.allBackBtn:
			activity.finish();
			break;
		case R.id.mscScreening1Btn:
			MobclickAgent.onEvent(activity, "Music_List_To_Screening");
			intent = new Intent(activity, MusicScreeningActivity.class);
			activity.startActivity(intent);
			break;
		case R.id.mscSearch1Btn:
			MobclickAgent.onEvent(activity, "Music_List_To_Search");
			intent = new Intent(activity, MusicSearchActivity.class);
			activity.startActivity(intent);
			break;
		default:
			break;
		}

	}

}
