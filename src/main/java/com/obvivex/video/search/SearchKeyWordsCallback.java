package com.obvivex.video.search;

import com.obvivex.video.utils.ResponseCallbackHandler;

/**
 * Keywords from the server: shown in the keyword grid, or the empty view when there are none.
 */
class SearchKeyWordsCallback implements ResponseCallbackHandler {

	final SearchActivity activity;

	SearchKeyWordsCallback(SearchActivity activity) {
		this.activity = activity;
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
