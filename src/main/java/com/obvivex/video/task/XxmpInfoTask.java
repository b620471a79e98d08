/*
 * Fetches the XmpInfo record for one xxmpId, maps the JSON reply onto it through JsonMapper and
 * hands it to a BbResultListener. doInBackground keeps the mapped object in xxmpInfo and returns
 * the reply or a "fail"/"error" marker. handleResult picks xxmpInfo or null based on that string.
 */
package com.obvivex.video.task;

import android.content.Context;

import com.obvivex.storage.AppLog;
import com.obvivex.video.asynctask.BaseAsyncTask;
import com.obvivex.video.callbacks.BbResultListener;
import com.obvivex.video.entities.XmpInfo;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.JsonMapper;

import org.json.JSONException;

/**
 * 根据xxmpId获取XXMP信息
 */
public class XxmpInfoTask extends BaseAsyncTask {

    private Context context;

    private String xxmpId;
    private XmpInfo xxmpInfo;

    private BbResultListener callback;

    public XxmpInfoTask(Context context, String xxmpId, BbResultListener callback) {
        this.context = context;
        this.xxmpId = xxmpId;
        this.callback = callback;
    }

    @Override
    protected String doInBackground(String... keys) {
        String result = null;
        try {
            String url = ApiUrlBuilder.getInstance(context).getXXMPInfo(xxmpId);
            AppLog.d("AsyncGetXXMPInfo:" + url);

            result = HttpUtil.getConnection(url);
            if (result == null) {
                result = "fail";
            } else {
                // Any reflection or JSON exception from parse lands in the catch, as does a null
                // mapping once toString is called for the log; the task then returns "error".
                xxmpInfo = parse(result);
                AppLog.d("xmpInfo.toString():" + xxmpInfo.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = "error";
        }
        return result;
    }

    /**
     * 在异步任务执行完成后，返回info对象
     */
    protected void handleResult(String result) {
        super.onPostExecute(result);
        if (!isCancelled()) {
            if ("error".equals(result)) {
                callback.back(null);
            } else if ("fail".equals(result)) {
                callback.back(null);
            } else {
                callback.back(xxmpInfo);
            }
        }
    }

    @Override
    protected void onPostExecute(Object o) {
        handleResult((String) o);
    }

    /**
     * Also callable on its own for text already fetched; it declares the reflection and JSON
     * exceptions JsonMapper.fromJson can throw and casts the mapped object to XmpInfo.
     */
    public XmpInfo parse(String source) throws IllegalAccessException, java.lang.InstantiationException, JSONException {
        XmpInfo xmpInfo = (XmpInfo) JsonMapper.fromJson(XmpInfo.class, source);
        return xmpInfo;
    }


}
