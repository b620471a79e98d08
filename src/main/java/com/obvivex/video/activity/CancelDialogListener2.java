/*
 * Negative-button listener for the voice code dialog; its click does nothing, so the dialog just
 * closes without calling the SMS SDK.
 */
package com.obvivex.video.activity;

import android.content.DialogInterface;

class CancelDialogListener2 implements DialogInterface.OnClickListener {
    final PhoneFindPasswordHandler handler;

    CancelDialogListener2(PhoneFindPasswordHandler handlerArg0) {
        this.handler = handlerArg0;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }

}
