/*
 * Decodes the seat info reply, whose "data" field holds a JSON array, into a list of
 * SeatInfoEntity and gives it to a SeatInfoListener. Failure text is forwarded unchanged.
 */
package com.zaltatro.fanxing.core.protocol.room;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zaltatro.fanxing.core.protocol.ResultCallback;
import com.zaltatro.fanxing.core.protocol.room.entity.SeatInfoEntity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

final class GetSeatInfoCallback implements ResultCallback {
    /**
     * Raw type: the element type is fixed by the token, not by the listener's type parameter.
     */
    private SeatInfoListener listener;

    GetSeatInfoCallback(GetSeatInfoProtocol getSeatInfoProtocol, SeatInfoListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(String data) {
        // This stays null if the outer reply is not JSON, or "data" is empty or not a seat list. The listener is still
        // called.
        List<SeatInfoEntity> list = null;
        try {
            JSONObject jSONObject = new JSONObject(data);
            // The token subclass carries the generic List<SeatInfoEntity> type that Gson needs,
            // since a plain class literal would lose the element type. The cast is unchecked.
            list = (List) new Gson().fromJson(jSONObject.optString("data"), new SeatInfoListToken(this).getType());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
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
