/*
 * Click handler that empties the search bar's edit text by setting it to an empty string.
 */
package com.obvivex.video.view;

import android.view.View;

class SearchClearClickListener implements View.OnClickListener {
	final SearchBar searchBar;

	SearchClearClickListener(SearchBar searchBar) {
		this.searchBar = searchBar;
	}

	@Override
	public void onClick(View v) {
		searchBar.etSearch.setText("");
	}
}
