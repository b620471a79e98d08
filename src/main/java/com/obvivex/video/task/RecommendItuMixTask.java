/*
 * Loads the ItuMix recommendation page for one video and recommendation type, parses it with
 * VideoGroupInfoParser and stores the raw reply in the "RecommendItu" cache entry. doInBackground
 * leaves the parsed page in pageInfo and returns either the reply or a "fail"/"error" marker.
 * handleResult then forwards pageInfo or null together with the caller's requestId.
 */
package com.obvivex.video.task;

import android.content.Context;

import com.obvivex.video.asynctask.BaseAsyncTask;
import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.parser.VideoGroupInfoParser;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

import obvivex.android.common.otherapk.CacheStore;

public class RecommendItuMixTask extends BaseAsyncTask {

    private Context context;

    private String videoId;
    private String recommendType;
    private long requestId;


    private VideoBasePageInfo pageInfo;

    private PageInfoLongListener callback;

    public RecommendItuMixTask(Context context, String videoId, String recommendType, long requestId, PageInfoLongListener callback) {
        this.context = context;
        this.videoId = videoId;
        this.recommendType = recommendType;
        this.requestId = requestId;
        this.callback = callback;
    }

    @Override
    protected String doInBackground(String... uri) {
        String result = null;
        try {

            String recommendItuMix = ApiUrlBuilder.getInstance(context).getRecommendItuMix(videoId, recommendType);
            LogUtil.out("Come to the doInBackground:" + recommendItuMix);

            result = HttpUtil.getConnection(recommendItuMix);
            // A null reply from HttpUtil becomes "fail" and is neither parsed nor written to the
            // cache.
            if (result == null) {
                result = "fail";
            } else {
                // Parse first, cache second: if parsing throws, the catch returns "error" and the
                // previously cached reply stays as it was.
                pageInfo = VideoGroupInfoParser.JsonParseData(result);
                CacheStore.write(context, "RecommendItu", result);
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
        // The requestId goes back on every outcome, including null results, so the listener can
        // match the answer to its request even when it failed.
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
