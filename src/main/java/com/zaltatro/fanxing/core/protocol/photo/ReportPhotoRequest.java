package com.zaltatro.fanxing.core.protocol.photo;

import android.content.Context;

import com.zaltatro.fanxing.core.common.user.UserManager;
import com.zaltatro.fanxing.core.protocol.BaseProtocol;
import com.zaltatro.fanxing.core.protocol.ResultCallback;

import org.json.JSONObject;

/**
 * 举报照片
 */
public final class ReportPhotoRequest extends BaseProtocol {

    public ReportPhotoRequest(Context context) {
        super(context);
    }

    public final void report(String photoId, final PraiseListener callback) {
        JSONObject requestData = new JSONObject();
        try {
            requestData.putOpt("photoId", photoId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request("MobileService.PhotoService.report", requestData, UserManager.getInstance().getToken(), new ResultCallback() {
            @Override
            public void onSuccess(String respondText) {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(String failMessage) {
                if (callback != null) {
                    callback.onFailure(failMessage);
                }
            }
        });
    }
}
