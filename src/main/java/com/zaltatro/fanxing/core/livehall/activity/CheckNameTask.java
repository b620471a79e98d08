/*
 * Saves a search keyword to the search history database off the UI thread and, once saved, adds it
 * to the search page's in-memory suggestions.
 */
package com.zaltatro.fanxing.core.livehall.activity;

import android.os.AsyncTask;

import com.zaltatro.fanxing.core.common.db.dao.SearchHistoryDao;

final class CheckNameTask extends AsyncTask<String, Void, Boolean> {
    private SearchRoomListFragment fragment;
    private String keyword;

    CheckNameTask(SearchRoomListFragment fragment, String keyword) {
        this.fragment = fragment;
        this.keyword = keyword;
    }

    @Override
    protected final Boolean doInBackground(String... params) {
        // A returned row id of -1 counts as a failed insert, and any other id counts as saved.
        long rowId = new SearchHistoryDao(fragment.activity).insertKey(params[0]);
        return rowId != -1L;
    }

    @Override
    protected final void onPostExecute(Boolean totalResult) {
        if (totalResult) {
            fragment.suggestionSet.add(keyword);

            // The dropdown adapter stays null until LoadSuggestionsTask finishes, so in that case
            // only the set gets the keyword.
            if (fragment.suggestionAdapter != null) {
                fragment.suggestionAdapter.add(keyword);
            }
        }
    }
}
