/*
 * Handles message 1, posted by UPPayAmountWatcher, by calling the activity's updateStarCoinHint on
 * the handler's thread; other message codes are ignored.
 */
package com.zaltatro.fanxing.core.recharge.activity;

import android.os.Handler;
import android.os.Message;

final class UPPayDelayedHandler extends Handler
{
    UPPayDelayedHandler(UPPayActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg)
    {
        switch(msg.what)
        {
        case 1:
            activity.updateStarCoinHint();
            break;
        }
    }

    private UPPayActivity activity;
}
