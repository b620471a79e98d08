package com.obvivex.video.dlna.dms;

import android.content.Intent;
import android.view.View;

import com.obvivex.video.R;

/**
 * The media tab's entries: pictures, music and videos open the phone's media server browsed at
 * that category; the settings entry opens nothing here.
 */
class MediaClickListener implements View.OnClickListener {
	final MainMediaActivity activity;

	MediaClickListener(MainMediaActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		String category;
		switch (v.getId()) {
		case R.id.popShowPictureLayout:
			category = "Images";
			break;
		case R.id.popShowAudioLayout:
			category = "Musics";
			break;
		case R.id.popShowVideoLayout:
			category = "Videos";
			break;
		default:
			return;
		}
		Intent intent = new Intent(activity, MyContentsActivity.class);
		intent.putExtra("category", category);
		activity.startActivity(intent);
	}
}
