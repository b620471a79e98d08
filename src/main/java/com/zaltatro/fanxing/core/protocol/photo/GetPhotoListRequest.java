/*
 * Requests one page of a user's photo list through MobileService.PhotoService.getPhotoList with
 * the current user's token, delivering a PhotoListInfoEntity via GetPhotoListCallback.
 */
package com.zaltatro.fanxing.core.protocol.photo;

import android.content.Context;

import com.zaltatro.fanxing.core.common.user.UserManager;
import com.zaltatro.fanxing.core.protocol.BaseProtocol;

import org.json.JSONException;
import org.json.JSONObject;

public final class GetPhotoListRequest extends BaseProtocol {

    public GetPhotoListRequest(Context context) {
        super(context);
    }

    public final void getPhotoList(String userId, int page, int pageSize, PhotoListListener callback) {
        JSONObject requestData = new JSONObject();
        try {
            // A null userId is omitted by putOpt, while page and pageSize, being ints, are always
            // present; a JSONException is only logged.
            requestData.putOpt("userId", userId);
            requestData.putOpt("page", page);
            requestData.putOpt("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request("MobileService.PhotoService.getPhotoList", requestData, UserManager.getInstance().getToken(),
                new GetPhotoListCallback(this, callback));
    }
}
