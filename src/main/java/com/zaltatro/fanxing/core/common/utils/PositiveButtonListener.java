/*
 * Click handler for a dialog's positive button view: it forwards -1, the
 * DialogInterface.BUTTON_POSITIVE value, to the optional listener but does not dismiss, so the
 * dialog stays open unless the listener closes it.
 */
package com.zaltatro.fanxing.core.common.utils;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

final class PositiveButtonListener implements View.OnClickListener {
    private DialogInterface.OnClickListener listener;
    private AlertDialog dialog;

    PositiveButtonListener(DialogInterface.OnClickListener onClickListener, AlertDialog alertDialog) {
        this.listener = onClickListener;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View v) {
        if (this.listener != null) {
            this.listener.onClick(this.dialog, -1);
        }
    }
}
