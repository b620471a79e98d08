/*
 * Reads the raw HTTP reply of a photo upload as an FxPtcRspn and reports to the
 * UploadPhotoListener stored on the owning UploadPhotoRequest.
 */
package com.zaltatro.fanxing.core.protocol.photo;

import com.google.gson.Gson;
import com.zaltatro.fanxing.core.common.http.HttpResponseHandler;
import com.zaltatro.fanxing.core.common.user.UserPrefs;
import com.zaltatro.fanxing.core.common.util.Logger;
import com.zaltatro.fanxing.core.protocol.FxPtcRspn;

final class UploadPhotoResponseHandler extends HttpResponseHandler {

    private UploadPhotoRequest request;

    UploadPhotoResponseHandler(UploadPhotoRequest request) {
        this.request = request;
    }

    /**
     * Reads callback2 at call time, so it reaches whichever listener the latest upload set, and
     * does nothing if that is null.
     */
    private void reportError(String errorMessage) {
        if (request.callback2 != null)
            request.callback2.onFailure(errorMessage);
    }

    @Override
    public final void onSuccess(String responseBody) {
        Logger.logInfoTagged("MobileService.PhotoService.uploadPhoto", responseBody);
        FxPtcRspn response = null;
        try {
            // A parse failure is dropped, leaving response null and leading to the fixed "no dada"
            // error.
            response = new Gson().fromJson(responseBody, FxPtcRspn.class);
        } catch (Exception e) {

        }
        if (response != null) {
            // Every parsed response goes to UserPrefs before the status check; status 1 means
            // success, and anything else reports errorcode converted to a string.
            UserPrefs.getInstance().handleResponse(response);
            if (response.status == 1) {
                if (request.callback2 != null)
                    request.callback2.onSuccess();

            } else {
                reportError(response.errorcode + "");
            }
        } else {
            reportError("no dada");
        }
    }

    @Override
    public final void onFailure(String errorMessage) {
        reportError(errorMessage);
    }
}
