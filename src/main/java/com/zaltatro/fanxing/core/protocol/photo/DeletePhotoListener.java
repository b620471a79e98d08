/*
 * Outcome of photo or comment deletion: success, or failure with a message.
 */
package com.zaltatro.fanxing.core.protocol.photo;

public interface DeletePhotoListener {
    void onSuccess();

    void onFailure(String errorMessage);
}
