/*
 * Receives the outcome of sendFreeVotes. onError gets the failure text.
 */
package com.zaltatro.fanxing.core.protocol.room;

public interface SendFreeVotesListener {
    void onError(String str);

    void onSuccess();
}
