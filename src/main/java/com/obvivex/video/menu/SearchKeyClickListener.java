package com.obvivex.video.menu;

import android.content.Intent;
import android.view.View;

import com.obvivex.video.R;
import com.obvivex.video.search.SRFnameStrsActivity;

/**
 * The main menu's three recent search words: the clicked word is searched again.
 */
class SearchKeyClickListener implements View.OnClickListener {
	final MenuActivity activity;

	SearchKeyClickListener(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String key = null;
		if (v.getId() == R.id.btnMainSearch1) {
			key = activity.searchKey1;
		} else if (v.getId() == R.id.btnMainSearch2) {
			key = activity.searchKey2;
		} else if (v.getId() == R.id.btnMainSearch3) {
			key = activity.searchKey3;
		}
		if (key == null) {
			return;
		}
		if (key.endsWith("_Z")) {
			key = key.substring(0, key.length() - 2);
		}
		Intent intent = new Intent(activity, SRFnameStrsActivity.class);
		intent.putExtra("SearchText", key);
		activity.startActivity(intent);
	}
}
