/*
 * Outcome of a photo upload: success, or failure with a message.
 */
package com.zaltatro.fanxing.core.protocol.photo;

public interface UploadPhotoListener {
    void onSuccess();

    void onFailure(String errorMessage);
}
