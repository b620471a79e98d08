package com.obvivex.video.search;

import com.obvivex.video.data.DataCallBack;
import com.obvivex.video.utils.ResponseCallbackHandler;

import java.util.List;

/**
 * Keywords from the server: shown in the keyword grid, or the empty view when there are none.
 * The lettered search screen gets its category's hot words from VideoDataManager.
 */
class SearchKeyWordsCallback implements ResponseCallbackHandler, DataCallBack<String> {

	SearchActivity activity;

	SRFnameStrsActivity letters;

	SearchKeyWordsCallback(SearchActivity activity) {
		this.activity = activity;
	}

	SearchKeyWordsCallback(SRFnameStrsActivity letters) {
		this.letters = letters;
	}

	/** The lettered search screen's hot words of a category, shown in its word grid. */
	@Override
	public void onDataCallBack(boolean success, List<String> list) {
		String[] words = success && list != null ? list.toArray(new String[list.size()]) : new String[0];
		letters.searchWords = words;
		letters.searchHelper = new SearchCallbackHelper(letters, words);
		letters.srGridView.setAdapter(letters.searchHelper);
	}

	@Override
	public void onSuccess(Object response) {
		String[] words = (String[]) response;
		activity.keyWords = words;
		activity.keyWordAdapter.setSearchKeyWords(words);
		activity.keyWordAdapter.notifyDataSetChanged();
		SearchActivity.access$700(activity, words != null && words.length > 0 ? 2 : 3);
	}

	@Override
	public void onException(Object reason) {
		SearchActivity.access$700(activity, 3);
	}
}
