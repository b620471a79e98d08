package com.obvivex.video.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.obvivex.video.meta.VideoBasicInfo;

/**
 * 添加课表: the schedule screen the detail's fifth tab opens for a logged-in user; it shows the
 * video it was opened for.
 */
public class AddSchduleActivity extends Activity {
	public static Intent getAddScheduleIntent(Context context, VideoBasicInfo videoInfo, boolean edit) {
		Intent intent = new Intent(context, AddSchduleActivity.class);
		intent.putExtra("VideoBasicInfo", videoInfo);
		intent.putExtra("edit", edit);
		return intent;
	}

	@Override
	protected void onCreate(Bundle state) {
		super.onCreate(state);
		VideoBasicInfo videoInfo = (VideoBasicInfo) getIntent().getSerializableExtra("VideoBasicInfo");
		TextView titleText = new TextView(this);
		titleText.setText(videoInfo == null ? "" : videoInfo.getTitle());
		setContentView(titleText);
	}
}
