/*
 * Receives the outcome of a cancel-praise call: success, or failure with a message.
 */
package com.zaltatro.fanxing.core.protocol.photo;

public interface CancelPraiseListener {
    void onSuccess();

    void onFailure(String errorMessage);
}
