/*
 * Requests pendant info for one star user under the getPendantInfo method name, passes the
 * caller's request id through, and parses the reply in GetPendantInfoCallback.
 */
package com.zaltatro.fanxing.core.protocol.room;

import android.content.Context;

import com.zaltatro.fanxing.core.protocol.BaseProtocol;

import org.json.JSONObject;

public final class GetPendantInfoProtocol extends BaseProtocol {
    public GetPendantInfoProtocol(Context context) {
        super(context);
    }

    public final void getPendantInfo(String starUserId, String reqId, PendantInfoListener listener) {
        JSONObject params = new JSONObject();
        try {
            // Omitted from the parameters when starUserId is null.
            params.putOpt("starUserId", starUserId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request("MobileService.StarDream2014Service.getPendantInfo", params, reqId, new GetPendantInfoCallback(this, listener));
    }
}
