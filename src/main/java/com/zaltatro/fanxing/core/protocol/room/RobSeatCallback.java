/*
 * Reads the boolean "data" field of a rob seat reply and reports it through an
 * OpenLuckyBoxListener. Request failures forward their text.
 */
package com.zaltatro.fanxing.core.protocol.room;

import com.zaltatro.fanxing.core.protocol.ResultCallback;
import com.zaltatro.fanxing.core.protocol.gift.OpenLuckyBoxListener;

import org.json.JSONException;
import org.json.JSONObject;

final class RobSeatCallback implements ResultCallback {
    private OpenLuckyBoxListener listener;

    RobSeatCallback(RobSeatProtocol robSeatProtocol, OpenLuckyBoxListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(String responseString) {
        boolean optBoolean;
        try {
            // optBoolean yields false when "data" is missing or not a boolean, and a reply that is
            // not JSON also gives false. So false covers both a false reply and an unreadable one.
            optBoolean = new JSONObject(responseString).optBoolean("data");
        } catch (JSONException e) {
            e.printStackTrace();
            optBoolean = false;
        }
        if (this.listener != null) {
            this.listener.onSuccess(optBoolean);
        }
    }

    @Override
    public final void onFailure(String results) {
        if (this.listener != null) {
            this.listener.onFailure(results);
        }
    }
}
