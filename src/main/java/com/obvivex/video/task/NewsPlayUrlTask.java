/*
 * Resolves a playable URL for a news item from id, name, category, source and extra, and returns a
 * VideoPlayUrl to the callback. The body from HttpUtil is parsed with
 * PlayDataParser.parseLocalAPKDataPlay. The task result is that body, "fail" when it is null, or
 * "error" if any step throws. deliverResult sends null for either marker and the parsed playUrl
 * otherwise.
 */
package com.obvivex.video.task;

import android.content.Context;

import com.obvivex.video.entities.lib.VideoPlayUrl;
import com.obvivex.video.callbacks.player.VideoPlayUrlListener;
import com.obvivex.video.parse.PlayDataParser;
import com.obvivex.video.asynctask.BaseAsyncTask;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

public class NewsPlayUrlTask extends BaseAsyncTask {
    private Context context;
    String id, name, category, source, extra;
    private VideoPlayUrl playUrl;
    private VideoPlayUrlListener callback;

    /**
     * The categroy parameter is stored in the category field.
     */
    public NewsPlayUrlTask(Context context, String id, String name, String categroy, String source, String extra, VideoPlayUrlListener callback) {
        this.context = context;
        this.id = id;
        this.name = name;
        this.category = categroy;
        this.source = source;
        this.extra = extra;
        this.callback = callback;
    }

    @Override
    protected String fetchInBackground(String... params) {
        String webContent = null;
        try {
            String url = ApiUrlBuilder.getInstance(context).getNewsPlayUrl(id, name, category, source, extra);
            LogUtil.d("AsyncGetPlayUrl:", url);
            webContent = HttpUtil.getConnection(url);
            if (webContent == null) {
                webContent = "fail";
            } else {
                playUrl = PlayDataParser.parseLocalAPKDataPlay(webContent);
                // Calling toString on a null playUrl throws, so a null parse result ends as
                // "error" and the callback receives null.
                LogUtil.d("videoPlayUrl", playUrl.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
            webContent = "error";
        }

        return webContent;
    }

    protected void deliverResult(String result) {
        super.onPostExecute(result);
        // No callback is made once the task is cancelled, whatever the result string is.
        if (!isCancelled()) {
            if ("error".equals(result)) {
                callback.back(null);
            } else if ("fail".equals(result)) {
                callback.back(null);
            } else {
                callback.back(playUrl);
            }

        }
    }

    @Override
    protected void onPostExecute(Object result) {
        deliverResult((String) result);
    }
}
