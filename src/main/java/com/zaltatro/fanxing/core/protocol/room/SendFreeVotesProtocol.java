/*
 * Sends free votes to one star user under the sendFreeVotes method name, passes the caller's
 * request id through, and reports via SendFreeVotesCallback.
 */
package com.zaltatro.fanxing.core.protocol.room;

import android.content.Context;

import com.zaltatro.fanxing.core.protocol.BaseProtocol;

import org.json.JSONObject;

public final class SendFreeVotesProtocol extends BaseProtocol {
    public SendFreeVotesProtocol(Context context) {
        super(context);
    }

    public final void sendFreeVotes(String starUserId, String reqId, SendFreeVotesListener listener) {
        JSONObject params = new JSONObject();
        try {
            // A null star id leaves the parameter object empty.
            params.putOpt("starUserId", starUserId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request("MobileService.StarDream2014Service.sendFreeVotes", params, reqId, new SendFreeVotesCallback(this, listener));
    }
}
