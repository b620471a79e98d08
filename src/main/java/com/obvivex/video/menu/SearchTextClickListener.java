package com.obvivex.video.menu;

import android.content.Intent;
import android.view.View;

import com.obvivex.video.R;
import com.obvivex.video.search.SRFnameStrsActivity;

/**
 * The title's search word opens the search panel (focus on its input); the panel's search button
 * searches the typed words.
 */
class SearchTextClickListener implements View.OnClickListener {
	final MenuActivity activity;

	SearchTextClickListener(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.search_button) {
			String text = activity.searchEditText.getText().toString().trim();
			if (text.length() == 0)
				return;
			Intent intent = new Intent(activity, SRFnameStrsActivity.class);
			intent.putExtra("SearchText", text);
			activity.startActivity(intent);
		} else {
			activity.keyboardLayout.setVisibility(View.VISIBLE);
			activity.searchEditText.requestFocus();
		}
	}
}
