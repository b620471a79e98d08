/*
 * Requests a room's Live info under that method name, sending only the room id as a parameter and
 * the user id as the third request argument. LiveCallback parses the reply.
 */
package com.zaltatro.fanxing.core.protocol.room;

import android.content.Context;

import com.zaltatro.fanxing.core.protocol.BaseProtocol;

import org.json.JSONObject;

public final class LiveProtocol extends BaseProtocol {
    public LiveProtocol(Context context) {
        super(context);
    }

    public final void getLive(String roomId, String userId, LiveListener listener) {
        JSONObject params = new JSONObject();
        try {
            params.putOpt("roomId", roomId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request("MobileService.RoomService.Live", params, userId, new LiveCallback(this, listener));
    }
}
