/*
 * Deletes one photo comment by id via MobileService.PhotoService.deleteDiscuss with the current
 * user's token, reporting to a DeletePhotoListener wrapped in DeleteDiscussCallback.
 */
package com.zaltatro.fanxing.core.protocol.photo;

import android.content.Context;

import com.zaltatro.fanxing.core.common.user.UserManager;
import com.zaltatro.fanxing.core.protocol.BaseProtocol;

import org.json.JSONObject;

public final class DeleteDiscussRequest extends BaseProtocol {

    public DeleteDiscussRequest(Context context) {
        super(context);
    }

    public final void deleteDiscuss(String photoDiscussId, DeletePhotoListener callback) {
        JSONObject requestData = new JSONObject();
        try {
            // A null id is omitted by putOpt; exceptions are only logged and the call still goes
            // out.
            requestData.putOpt("photoDiscussId", photoDiscussId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request("MobileService.PhotoService.deleteDiscuss", requestData, UserManager.getInstance().getToken(),
                new DeleteDiscussCallback(this, callback));
    }
}
