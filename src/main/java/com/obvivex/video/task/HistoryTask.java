/*
 * Fetches EPG history for an epgId, channelId and date, then passes the parsed VideoBasePageInfo
 * to the callback together with the caller's timestamp. fetchInBackground builds the history URL,
 * downloads it through HttpUtil and parses it with LiveCurrentParser. It returns the raw body,
 * "fail" for a null body, or "error" for any exception. deliverResult turns both markers into a
 * null page.
 */
package com.obvivex.video.task;

import android.content.Context;

import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.parser.LiveCurrentParser;
import com.obvivex.video.asynctask.BaseAsyncTask;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

public class HistoryTask extends BaseAsyncTask {
    private Context context;
    private String epgId;
    private String channelId;
    private String date;
    private VideoBasePageInfo pageInfo;
    private PageInfoLongListener callback;
    /**
     * The timestamp is passed back unchanged with every callback, including failures, which lets a
     * caller match a result to its request.
     */
    private long timestamp;

    public HistoryTask(Context context, String epgId, String channelId, String date, long timestamp, PageInfoLongListener callback) {
        this.context = context;
        this.channelId = channelId;
        this.date = date;
        this.epgId = epgId;
        this.timestamp = timestamp;
        this.callback = callback;
    }

    @Override
    protected String fetchInBackground(String... params) {
        String webContent = null;
        try {

            String url = ApiUrlBuilder.getInstance(context).getRecEpgOnlineEpgHistory(epgId, channelId, date);
            if (webContent == null) {
                LogUtil.d("AsyncGetOnline:", url);
                webContent = HttpUtil.getConnection(url);
            }
            // The parse result is stored as returned, and an exception thrown during parsing
            // becomes "error".
            if (webContent == null)
                webContent = "fail";
            else
                pageInfo = LiveCurrentParser.jsonParseData(webContent);

        } catch (Exception e) {
            e.printStackTrace();
            webContent = "error";
        }

        return webContent;
    }

    protected void deliverResult(String result) {
        super.onPostExecute(result);
        // A cancelled task skips the callback entirely, so its timestamp is never passed back.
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
