/*
 * Handles messages for the phone find-password screen. Message 111 carries an SMS SDK event in
 * arg1 and a result in arg2, and -1 takes the success path: event 3 opens the reset screen, event
 * 2 starts the resend countdown and event 8 confirms a voice call. Message 222 comes from
 * CountdownTask each second and counts the resend button down.
 */
package com.obvivex.video.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;

import com.obvivex.video.R;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.SmsObserver;

class PhoneFindPasswordHandler extends Handler {
    final UserPhoneFindPassWordActivity activity;

    PhoneFindPasswordHandler(UserPhoneFindPassWordActivity activityArg0) {
        this.activity = activityArg0;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            return;
        }
        if (msg.what == 111) {
            int event = msg.arg1;
            int result = msg.arg2;
            Object data = msg.obj;
            if (result == -1) {
                if (event == 3) {

                    Intent intent = new Intent(this.activity,
                            UserFixPhoneFindPassWordActivity.class);

                    intent.putExtra("phone", this.activity.phoneInput.getText().toString().trim());

                    // The country code is sent without its plus sign, so "+86" becomes "86".
                    intent.putExtra("code", this.activity.countryCodeView.getText().toString().trim().replace(
                            "+",
                            ""));

                    this.activity.startActivity(intent);

                    // Finishing removes this screen, so going back from the reset screen does not
                    // return here.
                    this.activity.finish();

                } else if (event == 2) {

                    this.activity.loadingDialog.cancel();

                    AppUiUtil.ToastTextShort("验证码已经发送");

                    this.activity.sendCodeButton.setBackgroundColor(Color.parseColor("#b6b6b6"));

                    if (null != this.activity.timer) {
                        // Ticks start one second after the code is sent and repeat every second.
                        this.activity.timer.schedule(this.activity.timerTask, 1000,
                                1000);
                    }
                    this.activity.codeInput.setText("");
                    SmsObserver.init(activity, activity.codeInput);

                } else if (event == 8) {
                    AppUiUtil.ToastTextShort("语音发送成功");
                }

            } else {
                ((Throwable) data).printStackTrace();
                this.activity.codeSent = false;
                this.activity.loadingDialog.cancel();
                AppUiUtil.ToastTextShort("验证码发送错误");

            }
        } else if (msg.what == 222) {
            // Each tick shows the seconds left, so a count of 3 shows 2, then 1, then the resend
            // text once it reaches 0.
            this.activity.countdownTotal -= 1;
            this.activity.sendCodeButton.setText("" + this.activity.countdownTotal);
            if (this.activity.countdownTotal <= 0) {
                this.activity.sendCodeButton.setText("重发验证码");
                this.activity.sendCodeButton.setBackgroundResource(
                        R.drawable.identifying_press);
                // Restoring the start value and cancelling the timer prepares the next send; a
                // cancelled Timer cannot run again, so SendCodeClickListener builds a new one.
                this.activity.countdownTotal = this.activity.countdown;
                if (this.activity.timer != null) {
                    this.activity.timer.cancel();
                }
                this.activity.codeSent = false;
                // Once the count runs out, a dialog offers a voice call with the code instead.
                new AlertDialog.Builder(this.activity)
                        .setTitle("语音发送")
                        .setMessage(
                                "确定后将致电您的手机号,语音播报验证码.如不希望被来电打扰请取消使用短信验证码。")
                        .setPositiveButton("好", new VoiceCodeDialogListener(this))
                        .setNegativeButton("取消", new CancelDialogListener2(this))
                        .show();

            }
        }
    }

}
