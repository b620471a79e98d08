/*
 * Opens HomeSearchDetailsActivity for a tapped history row, passing that row's keyword under the
 * "key" extra.
 */
package com.obvivex.video.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.activity.HomeSearchDetailsActivity;

class SearchHistoryItemClickListener implements AdapterView.OnItemClickListener {
    final SearchHistoryFragment fragment;

    SearchHistoryItemClickListener(SearchHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Skips the tap when there are no keywords; otherwise position indexes historyKeywords
        // directly.
        if (fragment.historyKeywords.size() != 0) {
            Intent intent = new Intent(fragment.getActivity(), HomeSearchDetailsActivity.class);
            intent.putExtra("key", fragment.historyKeywords.get(position));
            fragment.startActivity(intent);
        }

    }

}
