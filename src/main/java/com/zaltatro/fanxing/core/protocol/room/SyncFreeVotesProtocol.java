/*
 * Requests the current free vote count under syncFreeVotes with null parameters and the caller's
 * request id. SyncFreeVotesCallback parses the reply.
 */
package com.zaltatro.fanxing.core.protocol.room;

import android.content.Context;

import com.zaltatro.fanxing.core.protocol.BaseProtocol;

public final class SyncFreeVotesProtocol extends BaseProtocol {
    public SyncFreeVotesProtocol(Context context) {
        super(context);
    }

    public final void syncFreeVotes(String reqId, FreeVotesListener listener) {
        request("MobileService.StarDream2014Service.syncFreeVotes", null, reqId, new SyncFreeVotesCallback(this, listener));
    }
}
