/*
 * Outcome of praising a photo: success, or failure with a message.
 */
package com.zaltatro.fanxing.core.protocol.photo;

public interface PraiseListener {
    void onSuccess();

    void onFailure(String errorMessage);
}
