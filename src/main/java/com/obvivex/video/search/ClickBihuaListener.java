package com.obvivex.video.search;

import android.text.Editable;
import android.view.View;

import java.util.Map;

/**
 * A stroke key: 0 to 4 type the five strokes (the screen's stroke map numbers them 1 to 5), 5
 * types the any-stroke mark, 6 the unsure-stroke mark, 7 clears the input, 8 deletes its last
 * character.
 */
class ClickBihuaListener implements View.OnClickListener {

	static final int KEY_ANY = 5;
	static final int KEY_UNSURE = 6;
	static final int KEY_CLEAR = 7;

	final SRFnameStrsActivity activity;
	final int index;

	ClickBihuaListener(SRFnameStrsActivity activity, int index) {
		this.activity = activity;
		this.index = index;
	}

	@Override
	public void onClick(View v) {
		activity.clearInputIfPending();
		Editable text = activity.searchInput.getText();
		if (index < KEY_ANY) {
			for (Map.Entry<String, Integer> stroke : activity.strokeMap.entrySet()) {
				if (stroke.getValue() == index + 1) {
					text.append(stroke.getKey());
				}
			}
		} else if (index == KEY_ANY) {
			text.append("*");
		} else if (index == KEY_UNSURE) {
			text.append("?");
		} else if (index == KEY_CLEAR) {
			text.clear();
		} else if (text.length() > 0) {
			text.delete(text.length() - 1, text.length());
		}
	}
}
