/*
 * Sends a seat grab for a room under the robSeat method name, with sum sent as "cost" and the user
 * id as the third request argument. RobSeatCallback reads the boolean outcome.
 */
package com.zaltatro.fanxing.core.protocol.room;

import android.content.Context;

import com.zaltatro.fanxing.core.protocol.BaseProtocol;
import com.zaltatro.fanxing.core.protocol.gift.OpenLuckyBoxListener;

import org.json.JSONObject;

public final class RobSeatProtocol extends BaseProtocol {
    public RobSeatProtocol(Context context) {
        super(context);
    }

    public final void robSeat(String roomId, String seatId, int sum, String userId, OpenLuckyBoxListener listener) {
        JSONObject params = new JSONObject();
        try {
            params.putOpt("roomId", roomId);
            params.putOpt("seatId", seatId);
            // The int is sent as a string, e.g. sum 500 becomes "500".
            params.putOpt("cost", String.valueOf(sum));
        } catch (Exception e) {
            e.printStackTrace();
        }
        request("MobileService.RoomService.robSeat", params, userId, new RobSeatCallback(this, listener));
    }
}
