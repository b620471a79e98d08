/*
 * Dismisses the demand-song dialog without sending anything, first hiding the soft keyboard for
 * both the fragment's search field and the dialog's own text field.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.zaltatro.fanxing.core.common.base.AppUtils;

final class CancelDemandClickListener implements View.OnClickListener {

    private LiveRoomDemandSongFragment fragment;
    private EditText editText;
    private Dialog dialog;

    CancelDemandClickListener(LiveRoomDemandSongFragment fragment, EditText et, Dialog dialog) {
        this.fragment = fragment;
        this.editText = et;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The keyboard is hidden for both fields because either one may hold focus when the dialog
        // is cancelled.
        AppUtils.hideKeyboard(fragment.activity, fragment.searchEdit);
        AppUtils.hideKeyboard(fragment.activity, editText);
        dialog.dismiss();
    }
}
