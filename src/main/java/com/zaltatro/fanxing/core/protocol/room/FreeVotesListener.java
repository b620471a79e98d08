/*
 * Receives the free vote count parsed by SyncFreeVotesCallback, or -1 when the reply is not JSON.
 */
package com.zaltatro.fanxing.core.protocol.room;

public interface FreeVotesListener {
    void onSuccess(int i);
}
