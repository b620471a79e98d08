/*
 * Loads the profile of one star by id and returns it as a StarInfo2 to a ZResultListener.
 * doInBackground downloads the reply and binds it with fastjson into starProfile, returning the
 * reply or a "fail"/"error" marker. handleResult then passes starProfile or null.
 */
package com.obvivex.video.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.obvivex.video.asynctask.BaseAsyncTask;
import com.obvivex.video.callbacks.player.ZResultListener;
import com.obvivex.video.entities.lib.StarInfo2;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

public class StarDetailTask extends BaseAsyncTask {

    private Context context;

    private String starId;
    private StarInfo2 starProfile;

    private ZResultListener callback;

    public StarDetailTask(Context context, String starId, ZResultListener callback) {
        this.context = context;
        this.starId = starId;
        this.callback = callback;
    }

    @Override
    protected String doInBackground(String... strings) {
        String result = null;
        String url = null;
        try {
            String starDetail = ApiUrlBuilder.getInstance(context).getStarDetail(starId);

            if (url == null) {
                url = starDetail;
            }

            LogUtil.d("AsyncGetStarDetail:", url);
            result = HttpUtil.getConnection(url);
            if (result == null) {
                result = "fail";
            } else {
                // Two-step parse: the reply is read as a JSON object, and its "starProfile" member
                // is taken back out as text. That text is then bound to StarInfo2, so a reply like
                // {"starProfile":{...}} yields the inner object. Malformed JSON throws into the
                // "error" path.
                starProfile = JSON.parseObject(JSON.parseObject(result).getString("starProfile"), StarInfo2.class);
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
                callback.back(starProfile);
            }
        }
    }

    @Override
    protected void onPostExecute(Object o) {
        handleResult((String) o);
    }
}
