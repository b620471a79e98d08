/*
 * Click handler that passes the positive button to a dialog listener, if one was given, and then
 * dismisses the dialog in either case.
 */
package com.zaltatro.fanxing.core.common.utils;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

final class DialogButtonListener implements View.OnClickListener {

    private DialogInterface.OnClickListener listener;
    private AlertDialog dialog;

    DialogButtonListener(DialogInterface.OnClickListener listener, AlertDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (listener != null) {
            // The listener runs before the dismiss and receives the dialog together with
            // BUTTON_POSITIVE.
            listener.onClick(dialog, AlertDialog.BUTTON_POSITIVE);
        }
        dialog.dismiss();
    }
}
