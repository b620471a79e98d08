package com.obvivex.video.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.obvivex.video.meta.VideoBasicInfo;

/**
 * The share screen the detail's share button opens for a logged-in user: the button's text and
 * the video it shares.
 */
public class UserAlbumShareActivity extends Activity {
	public static Intent getIntent(Context context, String title, VideoBasicInfo videoInfo) {
		Intent intent = new Intent(context, UserAlbumShareActivity.class);
		intent.putExtra("title", title);
		intent.putExtra("VideoBasicInfo", videoInfo);
		return intent;
	}

	@Override
	protected void onCreate(Bundle state) {
		super.onCreate(state);
		VideoBasicInfo videoInfo = (VideoBasicInfo) getIntent().getSerializableExtra("VideoBasicInfo");
		setTitle(getIntent().getStringExtra("title"));
		TextView titleText = new TextView(this);
		titleText.setText(videoInfo == null ? "" : videoInfo.getTitle());
		setContentView(titleText);
	}
}
