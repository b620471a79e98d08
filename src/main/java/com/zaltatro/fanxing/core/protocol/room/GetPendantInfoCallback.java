/*
 * Parses the reply to a pendant info request into a StarDreamPendantInfo and passes it to a
 * PendantInfoListener. Failures pass their text through unchanged.
 */
package com.zaltatro.fanxing.core.protocol.room;

import com.google.gson.Gson;
import com.zaltatro.fanxing.core.common.util.Logger;
import com.zaltatro.fanxing.core.protocol.ResultCallback;
import com.zaltatro.fanxing.core.protocol.room.entity.StarDreamPendantInfo;

import org.json.JSONObject;

final class GetPendantInfoCallback implements ResultCallback {
    private PendantInfoListener listener;

    GetPendantInfoCallback(GetPendantInfoProtocol getPendantInfoProtocol, PendantInfoListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(String responseString) {
        // Set to null on any parse exception, after the exception is logged with the service name.
        // The listener is still called on the success path, so it must handle null.
        StarDreamPendantInfo starDreamEntity;
        try {
            // A missing "data" key yields an empty string, which Gson turns into null without
            // throwing.
            String data = new JSONObject(responseString).optString("data");
            starDreamEntity = new Gson().fromJson(data, StarDreamPendantInfo.class);
        } catch (Exception e) {
            Logger.logError("MobileService.StarDream2014Service.getPendantInfo: " + e.getMessage());
            e.printStackTrace();
            starDreamEntity = null;
        }
        if (this.listener != null) {
            this.listener.onSuccess(starDreamEntity);
        }
    }

    @Override
    public final void onFailure(String results) {
        if (this.listener != null) {
            this.listener.onFailure(results);
        }
    }
}
