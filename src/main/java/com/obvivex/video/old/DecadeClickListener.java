package com.obvivex.video.old;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

/**
 * A decade button: marks it and shows that decade's old videos from the first page.
 */
class DecadeClickListener implements View.OnClickListener {

	final OldActivity activity;
	final int index;
	final String key;

	DecadeClickListener(OldActivity activity, int index, String key) {
		this.activity = activity;
		this.index = index;
		this.key = key;
	}

	@Override
	public void onClick(View v) {
		for (int i = 0; i < activity.smartTagsLinear.getChildCount(); i++) {
			((Button) activity.smartTagsLinear.getChildAt(i)).setTextColor(Color.WHITE);
		}
		((Button) v).setTextColor(Color.GREEN);
		activity.filterArg = OldActivity.decadeRanges.get(OldActivity.decades[index]);
		activity.loadOldVideoList(key, activity.filterArg, true);
	}
}
