/*
 * Runs fragment.updateCountdown on this handler's looper thread for each message whose what is 1.
 * Any other code is ignored.
 */
package com.obvivex.video.fragment;

import android.os.Handler;
import android.os.Message;

class CountdownHandler extends Handler {
    final EmailRegisterFragment fragment;

    CountdownHandler(EmailRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                fragment.updateCountdown();
                break;
        }
    }
}
