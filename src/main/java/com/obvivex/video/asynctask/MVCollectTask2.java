/*
 * Fetches the collection list for an item id using the token stored in app preferences, parsing
 * the reply into a VideoBasePageInfo on the background thread. Without a stored token no request
 * is made and the task ends as "error". handleResult then gives the listener the parsed page or
 * null through onBack.
 */
package com.obvivex.video.asynctask;

import android.content.Context;
import android.text.TextUtils;

import com.obvivex.storage.AppLog;
import com.obvivex.video.callbacks.player.ObjectBackListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.parse.CollectListParser;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.HttpUtil;

public class MVCollectTask2 extends BaseAsyncTask {
    private Context context;
    private String mvId;
    private VideoBasePageInfo collectInfo;
    private ObjectBackListener callback;

    public MVCollectTask2(Context context, String mvId, ObjectBackListener callback) {
        this.context = context;
        this.mvId = mvId;
        this.callback = callback;
    }

    @Override
    protected String fetchInBackground(String... params) {
        String fetchStr;
        try {
            String token = AppPreferences.getSharedPreferences(context, "token");
            // isEmpty makes a missing token and an empty token take the same no-request path.
            if (!TextUtils.isEmpty(token)) {
                String url = ApiUrlBuilder.getInstance(context).getVideoCollectAllURL(token, mvId);
                fetchStr = HttpUtil.getConnection(url);
                if (fetchStr == null) {
                    fetchStr = "fail";
                } else {
                    // The raw body is the success result string; collectInfo carries the parsed
                    // page to handleResult.
                    collectInfo = CollectListParser.parseData(fetchStr);
                }
            } else {
                AppLog.d("AsyncMVCollect - Token is null !");
                fetchStr = "error";
            }
        } catch (Exception e) {
            e.printStackTrace();
            fetchStr = "error";
        }
        return fetchStr;
    }

    protected void handleResult(String result) {
        super.onPostExecute(result);
        if (!isCancelled()) {
            // Cancelled tasks skip the callback; a missing token, a missing body and an exception
            // all produce null.
            if ("error".equals(result)) {
                callback.onBack(null);
            } else if ("fail".equals(result)) {
                callback.onBack(null);
            } else {
                callback.onBack(collectInfo);
            }
        }
    }

    @Override
    protected void onPostExecute(String result) {
        handleResult(result);
    }

}
