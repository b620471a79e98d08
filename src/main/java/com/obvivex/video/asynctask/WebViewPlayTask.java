/*
 * Fetches the list of play addresses for web-view playback from a URL that needs no arguments, and
 * parses it with VideoTagParser on the background thread. handleResult then gives the listener
 * that list, or null on failure.
 */
package com.obvivex.video.asynctask;

import android.content.Context;

import com.obvivex.video.callbacks.player.StringListCallback;
import com.obvivex.video.parse.VideoTagParser;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.HttpUtil;

import java.util.ArrayList;

public class WebViewPlayTask extends BaseAsyncTask {

    /**
     * Starts as an empty list and is replaced by the parser's list only on success; failures send
     * null rather than this list.
     */
    private ArrayList<String> playUrls = new ArrayList<String>();
    private StringListCallback callback;
    private Context context;

    public WebViewPlayTask(Context context, StringListCallback callback) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    protected String fetchInBackground(String... params) {
        String fetchStr = null;

        try {
            String url = ApiUrlBuilder.getInstance(context).getWebViewPlayUrl();
            if (null == fetchStr) {
                fetchStr = HttpUtil.getConnection(url);
            }

            // A null body gives "fail"; any other body is parsed and returned as the result
            // string.
            if (fetchStr == null) {
                fetchStr = "fail";
            } else {
                playUrls = VideoTagParser.parse(fetchStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
            fetchStr = "error";
        }
        return fetchStr;
    }

    protected void handleResult(String result) {
        super.onPostExecute(result);
        // Cancelled tasks deliver nothing; "error" and "fail" both give null.
        if (!isCancelled()) {
            if ("error".equals(result)) {
                callback.back(null);
            } else if ("fail".equals(result)) {
                callback.back(null);
            } else {
                callback.back(playUrls);
            }
        }

    }

    @Override
    protected void onPostExecute(String result) {
        handleResult(result);
    }

}
