/*
 * Adapts ResultCallback to a DeletePhotoListener for photo deletion: the response text is
 * discarded, and success or the failure message is forwarded.
 */
package com.zaltatro.fanxing.core.protocol.photo;

import com.zaltatro.fanxing.core.protocol.ResultCallback;

final class DeletePhotoCallback implements ResultCallback {

    private DeletePhotoListener listener;

    /**
     * Only the listener is stored; a null listener makes both callbacks no-ops.
     */
    DeletePhotoCallback(DeletePhotoRequest request, DeletePhotoListener callback) {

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
