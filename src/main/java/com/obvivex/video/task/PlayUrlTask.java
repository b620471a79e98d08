/*
 * Resolves a playable VideoPlayUrl from id, name, category, source, quality, episode, type and
 * token, all of which are forwarded to ApiUrlBuilder.getPlayUrl. The response body is parsed with
 * PlayDataParser.parseDataPlay and kept in playUrl. The task result is the body, "fail" for a null
 * response, or "error" for any exception. deliverResult then calls back with playUrl on success
 * and with null otherwise.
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

public class PlayUrlTask extends BaseAsyncTask {
    private Context context;
    /**
     * The request parameters are fixed at construction and are read only when the URL is built.
     */
    String id, name, category, source, quality, episode, type, token;
    private VideoPlayUrl playUrl;
    private VideoPlayUrlListener callback;

    public PlayUrlTask(Context context, String id, String name, String category, String source, String quality, String episode, String type, String token, VideoPlayUrlListener callback) {
        this.context = context;
        this.id = id;
        this.name = name;
        this.category = category;
        this.source = source;
        this.quality = quality;
        this.episode = episode;
        this.type = type;
        this.token = token;
        this.callback = callback;
    }

    @Override
    protected String fetchInBackground(String... params) {
        String webContent = null;
        try {
            String url = ApiUrlBuilder.getInstance(context).getPlayUrl(id, name, category, source, quality, episode, type, token);
            LogUtil.d("AsyncGetPlayUrl:", url);
            webContent = HttpUtil.getConnection(url);
            if (webContent == null) {
                webContent = "fail";
            } else {
                playUrl = PlayDataParser.parseDataPlay(webContent);
                // A null parse result makes toString throw, and the catch below turns that into
                // "error".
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
        // Cancellation suppresses the callback, and either marker delivers null.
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
