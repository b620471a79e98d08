/*
 * Fetches social-area recommendations for a user, filtered by a social type and sort, and passes
 * the parsed page plus the caller's requestId to a PageInfoLongListener. doInBackground builds the
 * URL, downloads it and parses it with BehavioralParser into pageInfo. handleResult reads pageInfo
 * only when the returned string is the reply itself.
 */
package com.obvivex.video.task;

import android.content.Context;

import com.obvivex.video.asynctask.BaseAsyncTask;
import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.parser.BehavioralParser;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

/**
 * 社交专区推荐
 */
public class SocialRecommendTask extends BaseAsyncTask {

    private Context context;

    private String userId;
    private String socialType;
    private String socialSort;
    private long requestId;
    private VideoBasePageInfo pageInfo;

    /**
     * Starts as null, but the constructor always overwrites it with the listener the caller
     * passed.
     */
    private PageInfoLongListener callback = null;

    public SocialRecommendTask(Context context, String userId, String socialType, String socialSort,
                               long requestId, PageInfoLongListener callback) {
        this.context = context;
        this.userId = userId;
        this.socialType = socialType;
        this.socialSort = socialSort;
        this.requestId = requestId;
        this.callback = callback;
    }

    @Override
    protected String doInBackground(String... uri) {
        String result = null;
        String url = null;
        try {
            // The arguments go to the builder as user id, sort, then type, which differs from the
            // constructor's type-then-sort order.
            String socialRecommend = ApiUrlBuilder.getInstance(context).getSocialRecommend(userId, socialSort, socialType);
            if (url == null) {
                url = socialRecommend;
            }

            LogUtil.d("AsyncGetBehavioral:", url);
            result = HttpUtil.getConnection(url);
            // A null reply becomes "fail" and an exception becomes "error"; both reach the
            // listener as null with the same requestId.
            if (result == null) {
                result = "fail";
            } else {
                pageInfo = BehavioralParser.JsonParseData(result);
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
                callback.back(null, requestId);
            } else if ("fail".equals(result)) {
                callback.back(null, requestId);
            } else {
                callback.back(pageInfo, requestId);
            }
        }
    }

    @Override
    protected void onPostExecute(Object o) {
        handleResult((String) o);
    }
}
