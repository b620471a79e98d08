/*
 * Reports a free vote send to a SendFreeVotesListener. Any success reply triggers onSuccess
 * without reading its body, and failure text goes to onError.
 */
package com.zaltatro.fanxing.core.protocol.room;

import com.zaltatro.fanxing.core.protocol.ResultCallback;

final class SendFreeVotesCallback implements ResultCallback {
    private SendFreeVotesListener listener;

    SendFreeVotesCallback(SendFreeVotesProtocol sendFreeVotesProtocol, SendFreeVotesListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(String responseString) {
        if (this.listener != null) {
            this.listener.onSuccess();
        }
    }

    @Override
    public final void onFailure(String results) {
        if (this.listener != null) {
            this.listener.onError(results);
        }
    }
}
