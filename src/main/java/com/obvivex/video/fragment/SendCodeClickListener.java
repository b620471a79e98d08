/*
 * Checks the email field and, if no countdown is running, starts the resend countdown. It sets
 * isCounting, resets the seconds to 60, and schedules a fresh CountdownTask on a new Timer that
 * runs every second after a one-second delay. The button switches to its normal background until
 * resetSendCodeButton restores it.
 */
package com.obvivex.video.fragment;

import android.text.TextUtils;
import android.view.View;

import com.obvivex.video.R;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.ClickUtil;

import java.util.Timer;

class SendCodeClickListener implements View.OnClickListener {
    final EmailRegisterFragment fragment;

    SendCodeClickListener(EmailRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (TextUtils.isEmpty(fragment.emailEdit.getText().toString().trim())) {
            AppUiUtil.ToastTextShort("邮箱号码为空");
            return;
        }

        if (!ClickUtil
                .isEmail(fragment.emailEdit.getText().toString().trim())) {
            AppUiUtil.ToastTextShort("请输入正确的邮箱号！");
            return;
        }
        // Clicks during a countdown pass validation but change nothing.
        if (!fragment.isCounting) {
            fragment.isCounting = true;
            fragment.remainingSeconds = 60;
            // A new Timer is needed each time because a cancelled Timer cannot schedule again.
            fragment.timer = new Timer();
            fragment.timerTask = new CountdownTask(this);
            fragment.timer.schedule(fragment.timerTask, 1000L, 1000L);

            fragment.sendCodeButton
                    .setBackgroundResource(R.drawable.identifying_normal);
        }
    }
}
