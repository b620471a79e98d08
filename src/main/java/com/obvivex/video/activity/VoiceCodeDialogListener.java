/*
 * Positive-button listener of the voice code dialog: it asks the SMS SDK to phone the number in
 * phoneInput, with the country code's plus sign removed, so "+86" goes as "86".
 */
package com.obvivex.video.activity;

import android.content.DialogInterface;

import cn.smssdk.SMSSDK;

class VoiceCodeDialogListener implements DialogInterface.OnClickListener {
    final PhoneFindPasswordHandler handler;

    VoiceCodeDialogListener(PhoneFindPasswordHandler handlerArg0) {
        this.handler = handlerArg0;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        SMSSDK.getVoiceVerifyCode(this.handler.activity.phoneInput.getText().toString().trim(),
                this.handler.activity.countryCodeView.getText().toString().trim().replace("+", ""));

    }

}
