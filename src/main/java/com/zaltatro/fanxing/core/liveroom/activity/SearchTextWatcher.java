/*
 * Debounces search while the user types: each edit cancels any pending refresh message and queues
 * a new one 200 ms later.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.text.Editable;
import android.text.TextWatcher;

final class SearchTextWatcher implements TextWatcher {

    private LiveRoomDemandSongFragment fragment;

    SearchTextWatcher(LiveRoomDemandSongFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Removing first collapses a burst of edits; five keystrokes inside 200 ms lead to a
        // single refreshSearch call after the last one.
        fragment.messageHandler.removeMessages(1);
        fragment.messageHandler.sendEmptyMessageDelayed(1, 200);
    }
}
