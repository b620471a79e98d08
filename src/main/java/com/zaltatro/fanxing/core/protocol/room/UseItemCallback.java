/*
 * Reads the boolean "data" field of a use item reply and passes it to an OpenLuckyBoxListener.
 * Failure text is forwarded to onFailure.
 */
package com.zaltatro.fanxing.core.protocol.room;

import com.zaltatro.fanxing.core.protocol.ResultCallback;
import com.zaltatro.fanxing.core.protocol.gift.OpenLuckyBoxListener;

import org.json.JSONObject;

final class UseItemCallback implements ResultCallback {
    private OpenLuckyBoxListener listener;

    UseItemCallback(UseItemProtocol useItemProtocol, OpenLuckyBoxListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(String responseString) {
        // Stays false when the reply is not JSON or when "data" is missing or not a boolean.
        // Exceptions are dropped without logging.
        boolean z = false;
        try {
            z = new JSONObject(responseString).optBoolean("data", false);
        } catch (Exception e) {
        }
        if (this.listener != null) {
            this.listener.onSuccess(z);
        }
    }

    @Override
    public final void onFailure(String results) {
        if (this.listener != null) {
            this.listener.onFailure(results);
        }
    }
}
