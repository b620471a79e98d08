package com.obvivex.video.search;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.obvivex.video.R;

/**
 * Search button: keeps the typed words in the search history and opens their results.
 */
class SearchButtonClickListener implements View.OnClickListener {

	final SearchActivity activity;

	SearchButtonClickListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		search(activity, activity.searchInput.getText().toString().trim());
	}

	/** Stores key in the history (once, newest first) and opens the result screen for it. */
	static void search(SearchActivity activity, String key) {
		if (key == null || key.length() == 0) {
			Toast.makeText(activity, R.string.search_content_empty, Toast.LENGTH_SHORT).show();
			return;
		}
		activity.QuerySearchKey();
		if (activity.historyKeys != null) {
			activity.SameString(key, activity.historyKeys);
		}
		activity.InsertData(key);
		Intent intent = new Intent(activity, SearchResultActivity.class);
		intent.putExtra("SearchKey", key);
		intent.putExtra("ZhuanTi", activity.topicName);
		intent.putExtra("category", activity.category);
		intent.putExtra("searchkeys", activity.searchKeys);
		activity.startActivity(intent);
	}
}
