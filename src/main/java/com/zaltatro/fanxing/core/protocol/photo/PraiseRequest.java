/*
 * Praises one photo via MobileService.PhotoService.praise, passing the current user's token and
 * reporting through PraiseCallback to a PraiseListener.
 */
package com.zaltatro.fanxing.core.protocol.photo;

import android.content.Context;

import com.zaltatro.fanxing.core.common.user.UserManager;
import com.zaltatro.fanxing.core.protocol.BaseProtocol;

import org.json.JSONObject;

public final class PraiseRequest extends BaseProtocol {

    public PraiseRequest(Context context) {
        super(context);
    }

    public final void praise(String photoId, PraiseListener callback) {
        JSONObject requestData = new JSONObject();
        try {
            // putOpt drops a null photoId; an exception is only logged and the request is still
            // sent.
            requestData.putOpt("photoId", photoId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request("MobileService.PhotoService.praise", requestData, UserManager.getInstance().getToken(),
                new PraiseCallback(this, callback));
    }
}
