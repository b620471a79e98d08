/*
 * Sends a cancel-praise call for one photo with the current user's token, wrapping the caller's
 * listener in a CancelPraiseCallback.
 */
package com.zaltatro.fanxing.core.protocol.photo;

import android.content.Context;

import com.zaltatro.fanxing.core.common.user.UserManager;
import com.zaltatro.fanxing.core.protocol.BaseProtocol;

import org.json.JSONObject;

public final class CancelPraiseRequest extends BaseProtocol {

    public CancelPraiseRequest(Context context) {
        super(context);
    }

    public final void cancelPraise(String photoId, CancelPraiseListener callback) {
        JSONObject requestData = new JSONObject();
        try {
            // putOpt leaves the key out when photoId is null, and any exception is only logged, so
            // the call is sent regardless.
            requestData.putOpt("photoId", photoId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request("MobileService.PhotoService.cancelPraise", requestData, UserManager.getInstance().getToken(),
                new CancelPraiseCallback(this, callback));
    }
}
