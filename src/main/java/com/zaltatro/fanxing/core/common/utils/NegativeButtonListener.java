/*
 * Click handler for a dialog's negative button view: it forwards -2, the
 * DialogInterface.BUTTON_NEGATIVE value, to the optional listener and then always dismisses the
 * dialog, even when no listener was given.
 */
package com.zaltatro.fanxing.core.common.utils;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

final class NegativeButtonListener implements View.OnClickListener {
    private DialogInterface.OnClickListener listener;
    private AlertDialog dialog;

    NegativeButtonListener(DialogInterface.OnClickListener onClickListener, AlertDialog alertDialog) {
        this.listener = onClickListener;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View v) {
        if (this.listener != null) {
            this.listener.onClick(this.dialog, -2);
        }
        this.dialog.dismiss();
    }
}
