/*
 * Parses the data object of a getPhotoList response into a PhotoListInfoEntity with Gson and hands
 * it to a PhotoListListener.
 */
package com.zaltatro.fanxing.core.protocol.photo;

import com.google.gson.Gson;
import com.zaltatro.fanxing.core.protocol.ResultCallback;
import com.zaltatro.fanxing.core.protocol.photo.entity.PhotoListInfoEntity;

import org.json.JSONObject;

final class GetPhotoListCallback implements ResultCallback {

    private PhotoListListener listener;

    GetPhotoListCallback(GetPhotoListRequest request, PhotoListListener callback) {
        listener = callback;
    }

    @Override
    public final void onSuccess(String respondText) {
        PhotoListInfoEntity entity = null;
        try {
            JSONObject root = new JSONObject(respondText);
            // optString returns the nested object as JSON text, or "" when data is missing, in
            // which case Gson yields null.
            String dataS = root.optString("data");
            entity = new Gson().fromJson(dataS, PhotoListInfoEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Even after a logged parse error the listener gets onSuccess, with a null entity.
        if (listener != null) {
            listener.onSuccess(entity);
        }
    }

    @Override
    public final void onFailure(String failMessage) {
        if (listener != null) {
            listener.onFailure(failMessage);
        }
    }
}
