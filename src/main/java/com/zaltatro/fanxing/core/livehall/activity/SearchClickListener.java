/*
 * When the search icon is tapped, runs a star search for the text in the search box, switches the
 * page from recommendations to results and saves new keywords to history.
 */
package com.zaltatro.fanxing.core.livehall.activity;

import android.text.TextUtils;
import android.view.View;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.utils.DialogFactory;
import com.zaltatro.fanxing.core.protocol.star.StarProtocol;

final class SearchClickListener implements View.OnClickListener {
    private SearchRoomListFragment fragment;

    SearchClickListener(SearchRoomListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        String key = fragment.searchEdit.getText().toString();
        AppUtils.hideKeyboard(fragment.activity);
        // Empty text only shows a hint toast, and nothing is searched.
        if (!TextUtils.isEmpty(key)) {
            // 查询keyword
            fragment.searchListLayout.setVisibility(View.VISIBLE);
            fragment.recommendLayout.setVisibility(View.GONE);
            // The dialog is stored so that SearchStarCallback and onDestroy can cancel it.
            fragment.waitingDialog = DialogFactory.showLoadingDialog(fragment.activity, R.string.fanxing_waiting);
            new StarProtocol(fragment.activity).search(key.toString(), new SearchStarCallback(fragment));
            // Keys already in suggestionSet are not saved again, so a repeated search inserts
            // nothing.
            if (!fragment.suggestionSet.contains(key)) {
                new CheckNameTask(fragment, key).execute(key);
            }
        } else {
            fragment.toast = AppUtils.showLongToast(fragment.activity,
                    R.string.fanxing_search_edit_hint);
        }
    }
}
