/*
 * Relays the outcome of a room broadcast request to a BroadcastListener. On success the reply body
 * is not read, and on failure the text is forwarded unchanged. With a null listener, both outcomes
 * do nothing.
 */
package com.zaltatro.fanxing.core.protocol.room;

import com.zaltatro.fanxing.core.protocol.ResultCallback;
import com.zaltatro.fanxing.core.protocol.broadcast.BroadcastListener;

final class AddBroadcastCallback implements ResultCallback {
    private BroadcastListener listener;

    AddBroadcastCallback(AddBroadcastProtocol addBroadcastProtocol, BroadcastListener listener) {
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
            this.listener.onFail(results);
        }
    }
}
