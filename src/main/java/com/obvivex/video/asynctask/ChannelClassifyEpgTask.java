/*
 * Fetches the channel list with its program guide for one classification id, caches the raw JSON
 * under that id and parses it into a ChannelListPageInfo on the background thread. handleResult
 * then passes the parsed page, or null, to the listener together with the requestTime given at
 * construction.
 */
package com.obvivex.video.asynctask;

import android.content.Context;

import com.obvivex.video.callbacks.player.DLongListener;
import com.obvivex.video.entities.lib.ChannelListPageInfo;
import com.obvivex.video.parse.ChannelClassifyEpgParser;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

import obvivex.android.common.otherapk.CacheStore;

public class ChannelClassifyEpgTask extends BaseAsyncTask {
    private Context context;
    private String classifyId;
    private ChannelListPageInfo channelInfo;
    /**
     * Not used in the request; it is returned unchanged with every callback, null results
     * included.
     */
    private long requestTime;
    private DLongListener callback;

    public ChannelClassifyEpgTask(Context context, String classifyId, long requestTime, DLongListener callback) {
        this.context = context;
        this.classifyId = classifyId;
        this.requestTime = requestTime;
        this.callback = callback;
    }

    @Override
    protected String fetchInBackground(String... params) {
        String fetchStr;
        try {
            String url = ApiUrlBuilder.getInstance(context).getChannelClassifyEpgURL(classifyId);
            LogUtil.d("AsyncChannelClassifyURL:", url);
            fetchStr = HttpUtil.getConnection(url);
            if (fetchStr == null) {
                fetchStr = "fail";
            } else {
                // The cache is written before parsing, so a body that later fails to parse is
                // still stored; ChannelClassifyLocalTask reads this same classifyId key.
                CacheStore.write(context, classifyId, fetchStr);
                channelInfo = ChannelClassifyEpgParser.jsonPareData(fetchStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
            fetchStr = "error";
        }

        return fetchStr;
    }

    protected void handleResult(String result) {
        super.onPostExecute(result);
        // Cancelled tasks deliver nothing; failure of either kind delivers null.
        if (!isCancelled()) {
            if ("error".equals(result)) {
                callback.back(null, requestTime);
            } else if ("fail".equals(result)) {
                callback.back(null, requestTime);
            } else {
                callback.back(channelInfo, requestTime);
            }
        }
    }

    @Override
    protected void onPostExecute(String result) {
        handleResult(result);
    }
}
