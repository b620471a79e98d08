/*
 * Dialog button listener whose click only dismisses the dialog; the UPPayActivity argument is not
 * kept.
 */
package com.zaltatro.fanxing.core.recharge.activity;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener
{
    DismissDialogListener(UPPayActivity upPayActivity)
    {
    }
    @Override
    public final void onClick(DialogInterface dialogInterface, int i)
    {
        dialogInterface.dismiss();
    }
}
