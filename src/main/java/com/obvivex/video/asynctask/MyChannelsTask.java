/*
 * Fetches a user's channel list by user id and parses it into a ChannelPageInfo on the background
 * thread. handleResult then hands that page, or null on failure, to the listener on the main
 * thread.
 */
package com.obvivex.video.asynctask;

import android.content.Context;

import com.obvivex.video.callbacks.player.PlayerSResultListener;
import com.obvivex.video.entities.lib.ChannelPageInfo;
import com.obvivex.video.parse.MyChannelParser;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

public class MyChannelsTask extends BaseAsyncTask {

    private Context context;
    private String userId;
    /**
     * Set only on the success path and read by handleResult.
     */
    private ChannelPageInfo myChannelsInfo;
    //callback
    private PlayerSResultListener callback;

    public MyChannelsTask(Context context, String userId, PlayerSResultListener callback) {
        this.context = context;
        this.userId = userId;
        this.callback = callback;
    }

    @Override
    protected String fetchInBackground(String... params) {
        String fetchStr;
        try {
            String url = ApiUrlBuilder.getInstance(context).getMyChannelsURL(userId);
            fetchStr = HttpUtil.getConnection(url);
            // The URL is logged after the request has already returned, so it is not logged if
            // getConnection throws.
            LogUtil.d("param", url);
            if (fetchStr == null) {
                fetchStr = "fail";
            } else {
                myChannelsInfo = MyChannelParser.parseData(fetchStr);
                // A null parse result makes this toString throw, which ends the task as "error".
                LogUtil.d("MyChannelPageInfo", myChannelsInfo.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
            fetchStr = "error";
        }
        return fetchStr;
    }

    protected void handleResult(String result) {
        super.onPostExecute(result);
        // Cancelled tasks skip the callback; "error" and "fail" both give null.
        if (!isCancelled()) {
            if ("error".equals(result)) {
                callback.back(null);
            } else if ("fail".equals(result)) {
                callback.back(null);
            } else {
                callback.back(myChannelsInfo);
            }
        }
    }

    @Override
    protected void onPostExecute(String result) {
        handleResult(result);
    }

}
