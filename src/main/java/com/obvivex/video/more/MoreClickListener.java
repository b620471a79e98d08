package com.obvivex.video.more;

import android.content.Intent;
import android.view.View;

import com.obvivex.video.R;
import com.obvivex.video.menu.SettingsActivity;
import com.obvivex.video.more.local.LocalActivity;
import com.obvivex.video.onlive.OnliveActivity;

/**
 * The "more" list's buttons: local media, live channels and settings open their screens.
 */
class MoreClickListener implements View.OnClickListener {
	final MoreActivity activity;

	MoreClickListener(MoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Class<?> target = null;
		switch (v.getId()) {
		case R.id.more_list_local:
			target = LocalActivity.class;
			break;
		case R.id.more_list_liveplay:
			target = OnliveActivity.class;
			break;
		case R.id.more_list_settings:
			target = SettingsActivity.class;
			break;
		default:
			break;
		}
		if (target != null) {
			activity.startActivity(new Intent(activity, target));
		}
	}
}
