/*
 * Loads the home poster page, parses it into VideoBasePageInfo for the callback and caches the raw
 * body. fetchInBackground returns the body, "fail" when HttpUtil returns null, or "error" on any
 * exception. deliverResult delivers null for either marker.
 */
package com.obvivex.video.task;

import android.content.Context;

import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.callbacks.player.PageInfoResultListener;
import com.obvivex.video.parser.PosterPageParser;
import com.obvivex.video.asynctask.BaseAsyncTask;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

import obvivex.android.common.otherapk.CacheStore;

public class PosterLoadTask extends BaseAsyncTask {
    private PageInfoResultListener callback;
    private Context context;
    private VideoBasePageInfo pageInfo = null;

    public PosterLoadTask(Context context, PageInfoResultListener callback) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    protected String fetchInBackground(String... params) {
        String webContent = null;
        try {

            String url = ApiUrlBuilder.getInstance(context).posterHomeURL();
            LogUtil.d("AsyncGetPosterImage:", url);
            webContent = HttpUtil.getConnection(url);
            if (webContent == null) {
                webContent = "fail";
            } else {
                // Parsing runs before caching, so a body whose parsing throws is never written to
                // the "poster" entry.
                pageInfo = PosterPageParser.JsonParseData(webContent);
                // The raw body, not the parsed page, is stored. If the write throws, the task
                // reports "error" even though pageInfo was already parsed.
                CacheStore.write(context, "poster", webContent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            webContent = "error";
        }

        return webContent;
    }

    protected void deliverResult(String result) {
        super.onPostExecute(result);
        // Nothing is delivered once the task is cancelled.
        if (!isCancelled()) {
            if ("error".equals(result)) {
                callback.back(null);
            } else if ("fail".equals(result)) {
                callback.back(null);
            } else {
                callback.back(pageInfo);
            }

        }
    }

    @Override
    protected void onPostExecute(Object result) {
        deliverResult((String) result);
    }
}
