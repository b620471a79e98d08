/*
 * Outcome of posting a photo comment: success, or failure with a message.
 */
package com.zaltatro.fanxing.core.protocol.photo;

public interface DiscussListener {
    void onSuccess();

    void onFailure(String errorMessage);
}
