package com.obvivex.video.search;

import android.text.Editable;
import android.view.View;

/**
 * A pinyin key: its label, then its letters ("" in unused slots). A key with letters types them
 * by repeated presses (the next press of the same key replaces the letter it typed with the next
 * one); 0 and 1 type their digit; "clear" and "delete" clear the input or delete its last
 * character.
 */
class ClickPinyinListener implements View.OnClickListener {

	private static ClickPinyinListener lastKey;

	private static int lastLetter;

	final SRFnameStrsActivity activity;
	final String[] keys;

	ClickPinyinListener(SRFnameStrsActivity activity, String[] keys) {
		this.activity = activity;
		this.keys = keys;
	}

	@Override
	public void onClick(View v) {
		activity.clearInputIfPending();
		Editable text = activity.searchInput.getText();
		String label = keys[0];
		if ("clear".equals(label)) {
			text.clear();
			lastKey = null;
		} else if ("delete".equals(label)) {
			if (text.length() > 0) {
				text.delete(text.length() - 1, text.length());
			}
			lastKey = null;
		} else if (keys[1].length() == 0) {
			text.append(label);
			lastKey = null;
		} else if (lastKey == this && text.length() > 0) {
			int next = lastLetter + 1;
			if (next >= keys.length || keys[next].length() == 0) {
				next = 1;
			}
			lastLetter = next;
			text.replace(text.length() - 1, text.length(), keys[next]);
		} else {
			lastKey = this;
			lastLetter = 1;
			text.append(keys[1]);
		}
	}
}
