/*
 * Keeps a character counter beside an input field, rewriting it after each change as the current
 * length over 40.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

final class CounterTextWatcher implements TextWatcher {

    private TextView counterView;

    CounterTextWatcher(LiveRoomDemandSongFragment fragment, TextView counterView) {
        this.counterView = counterView;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The whole new text is counted each time, including pasted text; for example, 12
        // characters show as 12/40.
        this.counterView.setText(s.length() + "/40");
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

}
