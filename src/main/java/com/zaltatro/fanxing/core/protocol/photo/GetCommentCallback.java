/*
 * Parses a getComment response into a PhotoCommentEntity list for an IndexResultListener, using
 * Gson with CommentListTypeToken to keep the element type.
 */
package com.zaltatro.fanxing.core.protocol.photo;

import com.google.gson.Gson;
import com.zaltatro.fanxing.core.protocol.ResultCallback;
import com.zaltatro.fanxing.core.protocol.index.IndexResultListener;
import com.zaltatro.fanxing.core.protocol.photo.entity.PhotoCommentEntity;

import java.util.List;

import org.json.JSONObject;

final class GetCommentCallback implements ResultCallback {

    private IndexResultListener listener;

    GetCommentCallback(GetCommentRequest request, IndexResultListener callback) {
        listener = callback;
    }

    @Override
    public final void onSuccess(String respondText) {
        List<PhotoCommentEntity> entities = null;
        try {
            // Any failure leaves entities null and the listener still receives onSuccess(null):
            // text not JSON, no data object (data is null, so optString throws), or list not a
            // valid array; a missing list gives "" and Gson returns null too.
            JSONObject root = new JSONObject(respondText);
            JSONObject data = root.optJSONObject("data");
            String list = data.optString("list");
            entities = new Gson().fromJson(list, new CommentListTypeToken(this).getType());
        } catch (Exception e) {

        }
        if (listener != null) {
            listener.onSuccess(entities);
        }
    }

    @Override
    public final void onFailure(String failMessage) {
        if (listener != null) {
            listener.onFailure(failMessage);
        }
    }
}
