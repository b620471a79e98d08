/*
 * Parses the reply to a room Live request into a LiveInfoEntity for a LiveListener. Parse failures
 * are logged with the service name and delivered as a null entity through onSuccess. Request
 * failures forward their text to onFailure.
 */
package com.zaltatro.fanxing.core.protocol.room;

import com.google.gson.Gson;
import com.zaltatro.fanxing.core.common.util.Logger;
import com.zaltatro.fanxing.core.protocol.ResultCallback;
import com.zaltatro.fanxing.core.protocol.room.entity.LiveInfoEntity;

import org.json.JSONObject;

final class LiveCallback implements ResultCallback {
    private LiveListener listener;

    LiveCallback(LiveProtocol liveProtocol, LiveListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(String responseString) {
        LiveInfoEntity liveEntity = null;
        try {
            // A missing "data" key gives an empty string, which Gson maps to null without an
            // exception.
            String data = new JSONObject(responseString).optString("data");
            liveEntity = new Gson().fromJson(data, LiveInfoEntity.class);
        } catch (Exception e) {
            Logger.logError("MobileService.RoomService.Live: " + e.getMessage());
            e.printStackTrace();
        }
        if (this.listener != null) {
            this.listener.onSuccess(liveEntity);
        }
    }

    @Override
    public final void onFailure(String results) {
        if (this.listener != null) {
            this.listener.onFailure(results);
        }
    }
}
