/*
 * Adapts the generic ResultCallback to a CancelPraiseListener, dropping the response text and
 * forwarding either success or the failure message.
 */
package com.zaltatro.fanxing.core.protocol.photo;

import com.zaltatro.fanxing.core.protocol.ResultCallback;

final class CancelPraiseCallback implements ResultCallback {

    private CancelPraiseListener listener;

    /**
     * Only the listener is kept; when it is null, both callbacks do nothing.
     */
    CancelPraiseCallback(CancelPraiseRequest request, CancelPraiseListener callback) {

        listener = callback;
    }

    @Override
    public final void onSuccess(String respondText) {
        if (listener != null) {
            listener.onSuccess();
        }
    }

    @Override
    public final void onFailure(String failMessage) {
        if (listener != null) {
            listener.onFailure(failMessage);
        }
    }
}
