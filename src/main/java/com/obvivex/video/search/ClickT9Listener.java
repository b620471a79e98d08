package com.obvivex.video.search;

import android.text.Editable;
import android.view.View;

/**
 * A T9 key: 0 to 9 type their digit, 10 clears the input, 11 deletes its last character.
 */
class ClickT9Listener implements View.OnClickListener {

	static final int KEY_CLEAR = 10;
	static final int KEY_DELETE = 11;

	final SRFnameStrsActivity activity;
	final int index;

	ClickT9Listener(SRFnameStrsActivity activity, int index) {
		this.activity = activity;
		this.index = index;
	}

	@Override
	public void onClick(View v) {
		activity.clearInputIfPending();
		Editable text = activity.searchInput.getText();
		if (index == KEY_CLEAR) {
			text.clear();
		} else if (index == KEY_DELETE) {
			if (text.length() > 0) {
				text.delete(text.length() - 1, text.length());
			}
		} else {
			text.append(String.valueOf(index));
		}
	}
}
