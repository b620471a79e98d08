/*
 * Toggles the search bar's delete icon as text changes: visible while the field holds any
 * character, gone when it is empty. The before and after callbacks do nothing.
 */
package com.obvivex.video.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public class SearchBarTextWatcher implements TextWatcher {
	public SearchBar searchBar;

	/**
	 * Leaves searchBar null, so the field must be assigned before text changes arrive.
	 */
	public SearchBarTextWatcher() {
	}

	public SearchBarTextWatcher(SearchBar searchBar) {
		this.searchBar = searchBar;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// The check lets the watcher run on a bar that has no delete icon.
		if (searchBar.ivSearchbarDeleteIcon != null) {
			if (s.length() > 0) {
				searchBar.ivSearchbarDeleteIcon.setVisibility(View.VISIBLE);
			} else {
				searchBar.ivSearchbarDeleteIcon.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
