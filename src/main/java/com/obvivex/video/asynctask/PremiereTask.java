/*
 * Loads one page of premiere content for a channel, combining the user token stored in app
 * preferences with the token passed in, and parses the reply with MusicParser on the background
 * thread. When no user token is stored, no request is made and the result is "error". handleResult
 * then passes the VideoBasePageInfo, or null, to the listener with requestTime.
 */
package com.obvivex.video.asynctask;

import android.content.Context;
import android.text.TextUtils;

import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.parse.MusicParser;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

public class PremiereTask extends BaseAsyncTask {

    private PageInfoLongListener callback = null;
    private int pageNo;
    /**
     * Passed to the URL builder alongside the stored user token; the two are separate values.
     */
    private String token;
    private long requestTime;
    private Context context;
    private VideoBasePageInfo premiereInfo;
    private int channelId;

    public PremiereTask(Context context, int channelId, int pageNo, String token, long requestTime, PageInfoLongListener callback) {
        this.context = context;
        this.requestTime = requestTime;
        this.channelId = channelId;
        this.pageNo = pageNo;
        this.token = token;
        this.callback = callback;
    }

    @Override
    protected String fetchInBackground(String... params) {
        String fetchStr = null;
        try {
            String userToken = AppPreferences.getSharedPreferences(context, "token");

            // isEmpty treats a missing and an empty stored token alike.
            if (!TextUtils.isEmpty(userToken)) {
                //Premiere Request URL
                String url = ApiUrlBuilder.getInstance(context).getPremiereURL(userToken, token, channelId, pageNo);
                if (null == fetchStr) {
                    LogUtil.d("AsyncGetPremiere:", url);
                    fetchStr = HttpUtil.getConnection(url);
                }

                // A null body gives "fail"; otherwise the body is both the result string and the
                // parser input.
                if (fetchStr == null) {
                    fetchStr = "fail";
                } else {
                    premiereInfo = MusicParser.parseData(fetchStr);
                }
            } else {
                LogUtil.d("AsyncGetPremiere - Token", "Token is null !");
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

        // Nothing reaches the listener after cancellation; requestTime is returned as given.
        if (!isCancelled()) {
            if ("error".equals(result)) {
                callback.back(null, requestTime);
            } else if ("fail".equals(result)) {
                callback.back(null, requestTime);
            } else {
                callback.back(premiereInfo, requestTime);
            }
        }
    }

    @Override
    protected void onPostExecute(String result) {
        handleResult(result);
    }

}
