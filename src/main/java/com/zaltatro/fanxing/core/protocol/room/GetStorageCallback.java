/*
 * Decodes a storage reply's "data" array into a list of GiftWarehouseEntity and delivers it
 * through the SeatInfoListener's onSuccess. Failures forward their text to onFailure.
 */
package com.zaltatro.fanxing.core.protocol.room;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zaltatro.fanxing.core.common.util.Logger;
import com.zaltatro.fanxing.core.protocol.ResultCallback;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

final class GetStorageCallback implements ResultCallback {
    private SeatInfoListener listener;

    GetStorageCallback(GetStorageProtocol getStorageProtocol, SeatInfoListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(String responseString) {
        // raw list: the listener is shared with the seat info request
        List list = null;
        try {
            String data = new JSONObject(responseString).optString("data");
            // The elements are GiftWarehouseEntity, not SeatInfoEntity, even though both requests
            // use SeatInfoListener. JSON or Gson syntax errors are only logged and leave list
            // null, which the listener still receives.
            list = (List) new Gson().fromJson(data, new GiftWarehouseListToken(this).getType());
        } catch (JSONException e) {
            Logger.logError(e.getMessage());
        } catch (JsonSyntaxException e) {
            Logger.logError(e.getMessage());
        }
        if (this.listener != null) {
            this.listener.onSuccess(list);
        }
    }

    @Override
    public final void onFailure(String results) {
        if (this.listener != null) {
            this.listener.onFailure(results);
        }
    }
}
