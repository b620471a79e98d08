/*
 * Searches as soon as a history suggestion is picked from the search box dropdown, taking the
 * query from the box's text.
 */
package com.zaltatro.fanxing.core.livehall.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.utils.DialogFactory;
import com.zaltatro.fanxing.core.protocol.star.StarProtocol;

final class SearchItemClickListener implements AdapterView.OnItemClickListener {
    private SearchRoomListFragment fragment;

    SearchItemClickListener(SearchRoomListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view,
            int position, long id) {
        String key = fragment.searchEdit.getText().toString();

        // Unlike SearchClickListener, it does not hide the keyboard, show a toast for empty text
        // or save the key.
        if (!TextUtils.isEmpty(key)) {
            // 查询keyword
            fragment.searchListLayout.setVisibility(View.VISIBLE);
            fragment.recommendLayout.setVisibility(View.GONE);
            fragment.waitingDialog = DialogFactory.showLoadingDialog(fragment.activity, R.string.fanxing_waiting);
            new StarProtocol(fragment.activity).search(key, new SearchStarCallback(fragment));
        }
    }
}
