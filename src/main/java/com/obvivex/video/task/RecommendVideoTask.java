/*
 * Fetches recommendations for a content, channel and page type, parses them with
 * VideoGroupInfoParser and returns the VideoBasePageInfo to the callback with the caller's
 * timestamp. The task result is the raw body, "fail" when HttpUtil returns null, or "error" for
 * any thrown exception. deliverResult maps both markers to a null page.
 */
package com.obvivex.video.task;

import android.content.Context;

import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.parser.VideoGroupInfoParser;
import com.obvivex.video.asynctask.BaseAsyncTask;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

public class RecommendVideoTask extends BaseAsyncTask {
    private Context context;
    private String channelId;
    private String pageType;
    private String contentId;
    private VideoBasePageInfo pageInfo;
    private PageInfoLongListener callback;
    /**
     * The timestamp is returned unchanged with every callback, whether the fetch succeeded or not.
     */
    private long timestamp;

    public RecommendVideoTask(Context context, String channelId, String pageType, String pageLevel,
                              long timestamp, PageInfoLongListener callback) {
        this.context = context;
        this.channelId = channelId;
        this.pageType = pageType;
        // The pageLevel argument is kept as contentId and is passed as the first argument to
        // getRecommendItu.
        this.contentId = pageLevel;
        this.timestamp = timestamp;
        this.callback = callback;
    }

    @Override
    protected String fetchInBackground(String... params) {
        String webContent = null;
        try {

            String url = ApiUrlBuilder.getInstance(context).getRecommendItu(contentId, channelId, pageType);
            LogUtil.d("AsyncGetRecommendItu:", url);
            webContent = HttpUtil.getConnection(url);
            if (webContent == null) {
                webContent = "fail";
            } else {
                // An exception during parsing is caught below and reported as "error", so pageInfo
                // is never delivered in that case.
                pageInfo = VideoGroupInfoParser.JsonParseData(webContent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            webContent = "error";
        }

        return webContent;
    }

    protected void deliverResult(String result) {
        super.onPostExecute(result);
        // A cancelled task makes no callback. Otherwise the result string decides between null and
        // pageInfo.
        if (!isCancelled()) {
            if ("error".equals(result)) {
                callback.back(null, timestamp);
            } else if ("fail".equals(result)) {
                callback.back(null, timestamp);
            } else {
                callback.back(pageInfo, timestamp);
            }

        }
    }

    @Override
    protected void onPostExecute(Object result) {
        deliverResult((String) result);
    }
}
