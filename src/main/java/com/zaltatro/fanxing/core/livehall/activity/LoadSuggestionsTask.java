/*
 * Reads every saved search keyword from the history database off the UI thread. Then, on the UI
 * thread, it rebuilds the fragment's suggestion set and attaches a new dropdown adapter to the
 * search box.
 */
package com.zaltatro.fanxing.core.livehall.activity;

import android.os.AsyncTask;
import android.widget.ArrayAdapter;

import com.zaltatro.fanxing.core.common.db.dao.SearchHistoryDao;
import com.zaltatro.fanxing.core.common.db.entity.SearchHistoryEntry;

import java.util.ArrayList;
import java.util.List;

final class LoadSuggestionsTask extends AsyncTask<Void, Void, List<SearchHistoryEntry>> {
    private SearchRoomListFragment fragment;

    LoadSuggestionsTask(SearchRoomListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected final List<SearchHistoryEntry> doInBackground(Void... params) {
        List<SearchHistoryEntry> historys = new SearchHistoryDao(fragment.activity).getAllKeys();
        return historys;
    }

    @Override
    protected final void onPostExecute(List<SearchHistoryEntry> historys) {
        // A null result leaves the set and any earlier adapter untouched.
        if (historys != null) {
            // 创建自动填充
            fragment.suggestionSet.clear();
            // The set is cleared and refilled, so a repeated key appears once. The list copies the
            // set in its iteration order, which a HashSet does not define.
            for (SearchHistoryEntry history : historys) {
                fragment.suggestionSet.add(history.key);
            }
            List<String> list = new ArrayList<String>();
            list.addAll(fragment.suggestionSet);
            fragment.suggestionAdapter = new ArrayAdapter<String>(
                    fragment.activity, android.R.layout.simple_dropdown_item_1line, list);
            fragment.searchEdit.setAdapter(fragment.suggestionAdapter);
            // Suggestions appear after one typed character.
            fragment.searchEdit.setThreshold(1);
        }
    }
}
