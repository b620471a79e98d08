/*
 * Posts a comment on a photo via MobileService.PhotoService.discuss with the current user's token;
 * the outcome reaches a DiscussListener through DiscussCallback.
 */
package com.zaltatro.fanxing.core.protocol.photo;

import android.content.Context;

import com.zaltatro.fanxing.core.common.user.UserManager;
import com.zaltatro.fanxing.core.protocol.BaseProtocol;

import org.json.JSONObject;

public final class DiscussRequest extends BaseProtocol {

    public DiscussRequest(Context context) {
        super(context);
    }

    public final void discuss(String photoId, String content, String code, DiscussListener callback) {
        JSONObject requestData = new JSONObject();
        try {
            // Each null argument is skipped by putOpt, so for example a null code sends only
            // photoId and content; exceptions are only logged.
            requestData.putOpt("photoId", photoId);
            requestData.putOpt("content", content);
            requestData.putOpt("code", code);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request("MobileService.PhotoService.discuss", requestData, UserManager.getInstance().getToken(),
                new DiscussCallback(this, callback));
    }
}
