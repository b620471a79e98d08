/*
 * Turns the reply to a visitor info request into a VistorInfoEntity and hands it to a
 * VisitorInfoListener. Failures reach the listener's no-argument onFailure, so the failure text is
 * dropped.
 */
package com.zaltatro.fanxing.core.protocol.room;

import com.google.gson.Gson;
import com.zaltatro.fanxing.core.protocol.ResultCallback;
import com.zaltatro.fanxing.core.protocol.room.entity.VistorInfoEntity;

import org.json.JSONObject;

final class AssignVisitorCallback implements ResultCallback {
    private VisitorInfoListener listener;

    AssignVisitorCallback(AssignVisitorProtocol assignVisitorProtocol, VisitorInfoListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(String responseString) {
        // Stays null when the reply is not JSON or Gson rejects the data. A missing "data" gives
        // an empty string, which Gson maps to null. The listener still gets onSuccess, with null.
        VistorInfoEntity entityVisitor = null;
        try {
            String data = new JSONObject(responseString).optString("data");
            entityVisitor = new Gson().fromJson(data, VistorInfoEntity.class);
        } catch (Exception e) {
        }
        if (this.listener != null) {
            this.listener.onSuccess(entityVisitor);
        }
    }

    @Override
    public final void onFailure(String results) {
        if (this.listener != null) {
            this.listener.onFailure();
        }
    }
}
