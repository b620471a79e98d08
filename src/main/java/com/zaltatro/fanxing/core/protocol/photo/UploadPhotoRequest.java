/*
 * Uploads an image file by attaching it as a stream part to parameters built from an empty JSON
 * body and the given key, then lets UploadPhotoResponseHandler report to the UploadPhotoListener.
 */
package com.zaltatro.fanxing.core.protocol.photo;

import android.content.Context;

import com.zaltatro.fanxing.core.common.http.HttpHelper;
import com.zaltatro.fanxing.core.common.http.HttpResponseHandler;
import com.zaltatro.fanxing.core.common.util.AppConfig;
import com.zaltatro.fanxing.core.protocol.BaseProtocol;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import org.json.JSONObject;

public final class UploadPhotoRequest extends BaseProtocol {

    private HttpResponseHandler responseHandler;

    /**
     * Package-private and read by UploadPhotoResponseHandler; each uploadPhoto call replaces it,
     * so overlapping uploads on one instance all report to the latest listener.
     */
    UploadPhotoListener callback2;

    public UploadPhotoRequest(Context context) {
        super(context);
        responseHandler = new UploadPhotoResponseHandler(this);
    }


    public final void uploadPhoto(String key, String filePath, UploadPhotoListener callback) {
        callback2 = callback;
        JSONObject requestData = new JSONObject();
        // Sent through HttpHelper.send rather than request(), so the file can be attached as a stream
        // part.
        RequestParams params = buildRequestParams("MobileService.PhotoService.uploadPhoto", requestData, key);
        try {
            File file = new File(filePath);
            FileInputStream fis = new FileInputStream(file);
            params.put("photo", fis, file.getName(), "image/*");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        HttpHelper.send(AppConfig.serviceUrl, params, responseHandler);
    }
}
