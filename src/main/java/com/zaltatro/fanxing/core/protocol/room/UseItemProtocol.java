/*
 * Sends a request to use an item from storage on a target user in a room under useItemFromStorage,
 * passing the request id through. UseItemCallback reads the boolean result.
 */
package com.zaltatro.fanxing.core.protocol.room;

import android.content.Context;

import com.zaltatro.fanxing.core.common.util.Logger;
import com.zaltatro.fanxing.core.protocol.BaseProtocol;
import com.zaltatro.fanxing.core.protocol.gift.OpenLuckyBoxListener;

import org.json.JSONObject;

public final class UseItemProtocol extends BaseProtocol {
    public UseItemProtocol(Context context) {
        super(context);
    }

    public final void useItemFromStorage(String toUserId, String id, String num, String roomId, String reqId, OpenLuckyBoxListener listener) {
        JSONObject params = new JSONObject();
        try {
            params.putOpt("toUserId", toUserId);
            // The id argument is sent as "itemId". Null arguments leave their keys out.
            params.putOpt("itemId", id);
            params.putOpt("num", num);
            params.putOpt("roomId", roomId);
            // iscustomGift is always sent as 0.
            params.putOpt("iscustomGift", Integer.valueOf(0));
        } catch (Exception e) {
            Logger.logError(e.getMessage());
        }
        request("MobileService.RoomService.useItemFromStorage", params, reqId, new UseItemCallback(this, listener));
    }
}
