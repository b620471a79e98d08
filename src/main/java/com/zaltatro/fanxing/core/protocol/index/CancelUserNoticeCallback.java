package com.zaltatro.fanxing.core.protocol.index;

import com.zaltatro.fanxing.core.protocol.ResultCallback;

/**
 * Relays the outcome of the cancel-notice request to a CancelUserNoticeListener, dropping the
 * server's result string in both cases.
 */
final class CancelUserNoticeCallback implements ResultCallback {
    private CancelUserNoticeListener listener;

    CancelUserNoticeCallback(CancelUserNoticeProtocol protocol, CancelUserNoticeListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(String result) {
        // A null listener is allowed, and the result is then simply discarded.
        if (this.listener != null) {
            this.listener.onSuccess();
        }
    }

    @Override
    public final void onFailure(String result) {
        if (this.listener != null) {
            this.listener.onFailure();
        }
    }
}
