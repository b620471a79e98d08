/*
 * Builds the parameters for a room broadcast, sends them under the addRoomBroadcast method name
 * with the caller's request id, and has AddBroadcastCallback report back to the caller's listener.
 */
package com.zaltatro.fanxing.core.protocol.room;

import android.content.Context;

import com.zaltatro.fanxing.core.protocol.BaseProtocol;
import com.zaltatro.fanxing.core.protocol.broadcast.BroadcastListener;

import org.json.JSONObject;

public final class AddBroadcastProtocol extends BaseProtocol {
    public AddBroadcastProtocol(Context context) {
        super(context);
    }

    public final void addRoomBroadcast(String starUserId, String msgContent, String reqId, BroadcastListener listener) {
        JSONObject params = new JSONObject();
        try {
            // putOpt skips null values, so a null star id or content leaves that key out instead
            // of failing.
            params.putOpt("starUserId", starUserId);
            params.putOpt("content", msgContent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request("MobileService.RoomService.addRoomBroadcast", params, reqId, new AddBroadcastCallback(this, listener));
    }
}
