/*
 * Sends a room id under the assignVistorInfo method name, with null as the third request argument,
 * and routes the reply through AssignVisitorCallback to the caller's listener.
 */
package com.zaltatro.fanxing.core.protocol.room;

import android.content.Context;

import com.zaltatro.fanxing.core.protocol.BaseProtocol;

import org.json.JSONObject;

public final class AssignVisitorProtocol extends BaseProtocol {
    public AssignVisitorProtocol(Context context) {
        super(context);
    }

    public final void assignVisitorInfo(String roomId, VisitorInfoListener listener) {
        JSONObject params = new JSONObject();
        try {
            // A null room id leaves the key out.
            params.putOpt("roomId", roomId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request("MobileService.RoomService.assignVistorInfo", params, null, new AssignVisitorCallback(this, listener));
    }
}
