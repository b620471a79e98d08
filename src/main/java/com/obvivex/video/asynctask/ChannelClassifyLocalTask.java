/*
 * Loads the channel list for a classification id from the local cache instead of the network,
 * parsing the stored JSON into a ChannelListPageInfo on the background thread. The cached text is
 * the one ChannelClassifyEpgTask writes under the same classifyId key, and the result goes to the
 * listener with requestTime as in that task.
 */
package com.obvivex.video.asynctask;

import android.content.Context;

import com.obvivex.video.callbacks.player.DLongListener;
import com.obvivex.video.entities.lib.ChannelListPageInfo;
import com.obvivex.video.parse.ChannelClassifyEpgParser;

import obvivex.android.common.otherapk.CacheStore;

public class ChannelClassifyLocalTask extends BaseAsyncTask {
    private Context context;
    private String classifyId;
    private ChannelListPageInfo channelInfo;
    private long requestTime;
    private DLongListener callback;

    public ChannelClassifyLocalTask(Context context, String classifyId, long requestTime, DLongListener callback) {
        this.context = context;
        this.classifyId = classifyId;
        this.requestTime = requestTime;
        this.callback = callback;
    }

    @Override
    protected String fetchInBackground(String... params) {
        String fetchStr;
        try {
            fetchStr = CacheStore.read(context, classifyId);
            // No cached entry for this id gives "fail", so the listener receives null.
            if (fetchStr == null) {
                fetchStr = "fail";
            } else {
                // The cached text is returned as the result string, and handleResult counts
                // anything other than "error" or "fail" as success.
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
