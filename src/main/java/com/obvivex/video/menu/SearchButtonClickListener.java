package com.obvivex.video.menu;

import android.content.Intent;
import android.view.View;

import com.obvivex.video.R;
import com.obvivex.video.search.SRFnameStrsActivity;

/**
 * The search panel's type buttons: the typed words are searched in that type (all, film, TV,
 * variety, documentary, anime, topic); the "_Z" ending marks a topic search, as the recent words do.
 */
class SearchButtonClickListener implements View.OnClickListener {
	final MenuActivity activity;

	SearchButtonClickListener(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String text = activity.searchEditText.getText().toString().trim();
		if (text.length() == 0)
			return;
		String type = "";
		int id = v.getId();
		if (id == R.id.btnMainSRM)
			type = "M";
		else if (id == R.id.btnMainSRTV)
			type = "T";
		else if (id == R.id.btnMainSRCOM)
			type = "E";
		else if (id == R.id.btnMainSRD)
			type = "D";
		else if (id == R.id.btnMainSRZJ)
			type = "C";
		else if (id == R.id.btnMainSRZ)
			text = text + "_Z";
		Intent intent = new Intent(activity, SRFnameStrsActivity.class);
		intent.putExtra("SearchText", text);
		intent.putExtra("sr_strName", type);
		activity.startActivity(intent);
	}
}
