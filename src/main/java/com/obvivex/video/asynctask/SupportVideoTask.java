/*
 * Sends a support action for a video as a GET request built from the video, source, type, provider
 * and extra values, and parses the reply into a ResponseStatus on the background thread.
 * handleResult passes that status to the listener on the main thread, or null when no body came
 * back.
 */
package com.obvivex.video.asynctask;

import android.content.Context;

import com.obvivex.video.callbacks.player.PlayerCollectionListener;
import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.parse.CommentInfoLoader;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.HttpUtil;

public class SupportVideoTask extends BaseAsyncTask {
    private Context context;
    private String videoId, type, sourceId, provider, extra;
    private ResponseStatus supportVideoInfo;
    private PlayerCollectionListener callback;

    public SupportVideoTask(Context context, String videoId, String sourceId, String type,
                            String provider, String extra, PlayerCollectionListener callback) {
        this.context = context;
        this.videoId = videoId;
        this.type = type;
        this.sourceId = sourceId;
        this.provider = provider;
        this.callback = callback;
        this.extra = extra;
    }

    @Override
    protected String fetchInBackground(String... params) {
        String fetchStr = null;
        try {

            // In this argument order sourceId precedes type, matching the constructor rather than
            // the field declaration.
            String url = ApiUrlBuilder.getInstance(context).getSupportVideoURL
                    (videoId, sourceId, type, provider, extra);

            if (null == fetchStr) {
                fetchStr = HttpUtil.getConnection(url);

                // A non-null body is parsed and returned as the result string; a null body becomes
                // "fail".
                if (fetchStr != null) {
                    supportVideoInfo = CommentInfoLoader.parseData(fetchStr);
                } else {
                    fetchStr = "fail";
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fetchStr;
    }

    protected void handleResult(String result) {
        super.onPostExecute(result);

        // Cancelled tasks deliver nothing; "error" and "fail" map to null.
        if (!isCancelled()) {
            if ("error".equals(result)) {
                callback.back(null);
            } else if ("fail".equals(result)) {
                callback.back(null);
            } else {
                callback.back(supportVideoInfo);
            }
        }
    }

    @Override
    protected void onPostExecute(String result) {
        handleResult(result);
    }
}
