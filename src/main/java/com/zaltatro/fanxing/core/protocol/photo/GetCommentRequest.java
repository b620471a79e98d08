/*
 * Requests one page of comments for a photo via MobileService.PhotoService.getComment and hands
 * them to an IndexResultListener through GetCommentCallback.
 */
package com.zaltatro.fanxing.core.protocol.photo;

import android.content.Context;

import com.zaltatro.fanxing.core.protocol.BaseProtocol;
import com.zaltatro.fanxing.core.protocol.index.IndexResultListener;

import org.json.JSONObject;

public final class GetCommentRequest extends BaseProtocol {

    public GetCommentRequest(Context context) {
        super(context);
    }

    public final void getComment(String photoId, int page, int pageSize, IndexResultListener callback) {
        JSONObject requestData = new JSONObject();
        try {
            requestData.putOpt("photoId", photoId);
            // Ints are never null, so page and pageSize are always sent.
            requestData.putOpt("page", page);
            requestData.putOpt("pageSize", pageSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Passes null where the other photo calls pass the user's token.
        request("MobileService.PhotoService.getComment", requestData, null, new GetCommentCallback(this, callback));
    }
}
