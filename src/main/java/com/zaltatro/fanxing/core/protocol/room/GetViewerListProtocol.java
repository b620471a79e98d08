/*
 * Requests the viewer list of a room under getViewerList, with null as the third request argument,
 * and parses the reply in GetViewerListCallback.
 */
package com.zaltatro.fanxing.core.protocol.room;

import android.content.Context;

import com.zaltatro.fanxing.core.protocol.BaseProtocol;

import org.json.JSONObject;

public final class GetViewerListProtocol extends BaseProtocol {
    public GetViewerListProtocol(Context context) {
        super(context);
    }

    public final void getViewerList(String roomId, String userId, ViewerListListener listener) {
        JSONObject params = new JSONObject();
        try {
            params.putOpt("roomId", roomId);
            // The userId argument is sent under the key "starId". Null values leave their key out.
            params.putOpt("starId", userId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request("MobileService.RoomService.getViewerList", params, null, new GetViewerListCallback(this, listener));
    }
}
