/*
 * Adapts ResultCallback to a DeletePhotoListener for comment deletion, discarding the response
 * text and forwarding success or the failure message.
 */
package com.zaltatro.fanxing.core.protocol.photo;

import com.zaltatro.fanxing.core.protocol.ResultCallback;

final class DeleteDiscussCallback implements ResultCallback {

    private DeletePhotoListener listener;

    /**
     * Only the listener is kept; when it is null, both callbacks do nothing.
     */
    DeleteDiscussCallback(DeleteDiscussRequest request, DeletePhotoListener callback) {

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
