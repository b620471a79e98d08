/*
 * Reads the free vote count from a sync reply and passes it to a FreeVotesListener. Failed
 * requests are not reported, since that listener has only onSuccess.
 */
package com.zaltatro.fanxing.core.protocol.room;

import com.zaltatro.fanxing.core.common.util.Logger;
import com.zaltatro.fanxing.core.protocol.ResultCallback;

import org.json.JSONObject;

final class SyncFreeVotesCallback implements ResultCallback {
    private FreeVotesListener listener;

    SyncFreeVotesCallback(SyncFreeVotesProtocol syncFreeVotesProtocol, FreeVotesListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onFailure(String results) {
    }

    @Override
    public final void onSuccess(String responseString) {
        int optInt;
        try {
            // optInt gives 0 when "data" is missing or not numeric, and -1 is used only when the
            // reply is not JSON. For example, {"data":3} gives 3.
            optInt = new JSONObject(responseString).optInt("data");
        } catch (Exception e) {
            Logger.logError("MobileService.StarDream2014Service.syncFreeVotes: " + e.getMessage());
            e.printStackTrace();
            optInt = -1;
        }
        if (this.listener != null) {
            this.listener.onSuccess(optInt);
        }
    }
}
