/*
 * Parses a viewer list reply and hands the listener both the ViewerListInfoEntity built by Gson
 * and the raw "data" JSONObject.
 */
package com.zaltatro.fanxing.core.protocol.room;

import com.google.gson.Gson;
import com.zaltatro.fanxing.core.protocol.ResultCallback;
import com.zaltatro.fanxing.core.protocol.room.entity.ViewerListInfoEntity;

import org.json.JSONObject;

final class GetViewerListCallback implements ResultCallback {
    private ViewerListListener listener;

    GetViewerListCallback(GetViewerListProtocol getViewerListProtocol, ViewerListListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(String responseString) {
        ViewerListInfoEntity viewerListInfoEntity = null;
        // Null when "data" is missing or is not an object. Either value may be null when the
        // listener is called.
        JSONObject jSONObject = null;
        try {
            JSONObject response = new JSONObject(responseString);
            jSONObject = response.optJSONObject("data");
            String data = response.optString("data");
            viewerListInfoEntity = new Gson().fromJson(data, ViewerListInfoEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.listener != null) {
            this.listener.onLoaded(viewerListInfoEntity, jSONObject);
        }
    }

    /**
     * ViewerListListener has no failure method, so a failed request produces no callback.
     */
    @Override
    public final void onFailure(String results) {
    }
}
