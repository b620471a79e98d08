/*
 * Requests one room's seats under getSeatInfo, passing the current user id from UserManager as the
 * third request argument. GetSeatInfoCallback decodes the reply.
 */
package com.zaltatro.fanxing.core.protocol.room;

import android.content.Context;

import com.zaltatro.fanxing.core.common.user.UserManager;
import com.zaltatro.fanxing.core.common.util.Logger;
import com.zaltatro.fanxing.core.protocol.BaseProtocol;

import org.json.JSONObject;

public final class GetSeatInfoProtocol extends BaseProtocol {
    public GetSeatInfoProtocol(Context context) {
        super(context);
    }

    public final void getSeatInfo(String roomId, SeatInfoListener listener) {
        JSONObject params = new JSONObject();
        try {
            // put with a null value removes the key, so a null room id sends an empty parameter
            // object.
            params.put("roomId", roomId);
        } catch (Exception e) {
            Logger.logError(e.getMessage());
        }
        request("MobileService.RoomService.getSeatInfo", params, UserManager.getInstance().getUserId(), new GetSeatInfoCallback(this, listener));
    }
}
