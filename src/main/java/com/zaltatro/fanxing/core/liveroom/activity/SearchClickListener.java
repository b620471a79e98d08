/*
 * Opens the demand dialog for free text typed into the search field. Blank or whitespace-only
 * input does nothing. Otherwise the keyboard is hidden and, if the fragment's coin check passes,
 * the dialog opens with the typed text as the song name and an empty hash and remark.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.text.TextUtils;
import android.view.View;

import com.zaltatro.fanxing.core.common.base.AppUtils;

final class SearchClickListener implements View.OnClickListener {

    private LiveRoomDemandSongFragment fragment;

    SearchClickListener(LiveRoomDemandSongFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        final String text = fragment.searchEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(text)) {
            AppUtils.hideKeyboard(fragment.activity, fragment.searchEdit);
            // The number checked is parsed from searchKeyword, not from the typed text.
            final int coins = AppUtils.parseIntSafe(fragment.searchKeyword);
            if (fragment.hasEnoughCoins(coins)) {
                LiveRoomDemandSongFragment.showDemandDialog(fragment, "", text, "");
            }
        }
    }

}
