package com.obvivex.video.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Search input: asks for words completing what was typed and shows the clear icon while there is
 * text.
 */
class SearchInputWatcher implements TextWatcher {

	SearchActivity activity;

	SRFnameStrsActivity letters;

	SearchInputWatcher(SearchActivity activity) {
		this.activity = activity;
	}

	SearchInputWatcher(SRFnameStrsActivity letters) {
		this.letters = letters;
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
		if (letters != null) {
			lettersChanged(text);
			return;
		}
		if (text.length() == 0) {
			activity.clearInputIcon.setVisibility(View.GONE);
			SearchActivity.access$900(activity, activity.searchKeys);
		} else {
			activity.clearInputIcon.setVisibility(View.VISIBLE);
			SearchActivity.access$900(activity, text);
		}
	}

	/** Lettered search screen: typed letters search at once; no letters show the hot words again. */
	private void lettersChanged(String text) {
		if (text.length() == 0) {
			letters.searchKeyword = null;
			letters.showSearchRecommendPanel();
			letters.hideGrid();
			return;
		}
		letters.hideSearchRecommendPanel();
		letters.searchKeyword = text;
		SRFnameStrsActivity.access$1500(letters, text, letters.sortMode.equals("A") ? "" : letters.sortMode, false);
	}
}
