package com.obvivex.video.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Search input: asks for words completing what was typed and shows the clear icon while there is
 * text.
 */
class SearchInputWatcher implements TextWatcher {

	final SearchActivity activity;

	SearchInputWatcher(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		String text = s.toString().trim();
		if (text.length() == 0) {
			activity.clearInputIcon.setVisibility(View.GONE);
			SearchActivity.access$900(activity, activity.searchKeys);
		} else {
			activity.clearInputIcon.setVisibility(View.VISIBLE);
			SearchActivity.access$900(activity, text);
		}
	}
}
