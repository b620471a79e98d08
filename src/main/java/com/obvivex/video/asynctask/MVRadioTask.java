/*
 * Loads one page of a radio listing by radio id, page index and page size, parsing the reply with
 * MusicParser on the background thread. handleResult passes the resulting VideoBasePageInfo, or
 * null on failure, to the listener along with the requestTime fixed at construction.
 */
package com.obvivex.video.asynctask;

import android.content.Context;

import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.parse.MusicParser;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

public class MVRadioTask extends BaseAsyncTask {
    private Context context;
    private String radioId;
    private int pageIndex, pageSize;
    private int sortType;
    private String keyword;
    private VideoBasePageInfo mvRadioInfo;
    /**
     * Returned untouched with each callback, so the result carries the time the caller supplied.
     */
    private long requestTime;
    private PageInfoLongListener callback;

    public MVRadioTask(Context context, String radioId, int pageIndex, int pageSize, long requestTime,
                       PageInfoLongListener callback) {
        this.context = context;
        this.radioId = radioId;
        // The constructor fixes sortType at -1 and keyword at "", and no method here changes them,
        // so every request uses these values.
        this.sortType = -1;
        this.requestTime = requestTime;
        this.keyword = "";
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.callback = callback;
    }

    @Override
    protected String fetchInBackground(String... params) {
        String fetchStr = null;
        try {
            String url = ApiUrlBuilder.getInstance(context).getMVRadioURL(radioId, sortType, keyword, pageIndex, pageSize);
            LogUtil.d("AsyncMVRadio:", url);
            fetchStr = HttpUtil.getConnection(url);

            // A null body is the only "fail" case; an empty body is still parsed.
            if (fetchStr == null) {
                fetchStr = "fail";
            } else {
                mvRadioInfo = MusicParser.parseData(fetchStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
            fetchStr = "error";
        }
        return fetchStr;
    }

    protected void handleResult(String result) {
        super.onPostExecute(result);
        // Nothing is delivered once cancelled; both failure words give null with the same
        // requestTime.
        if (!isCancelled()) {
            if ("error".equals(result)) {
                callback.back(null, requestTime);
            } else if ("fail".equals(result)) {
                callback.back(null, requestTime);
            } else {
                callback.back(mvRadioInfo, requestTime);
            }
        }
    }

    @Override
    protected void onPostExecute(String result) {
        handleResult(result);
    }
}
