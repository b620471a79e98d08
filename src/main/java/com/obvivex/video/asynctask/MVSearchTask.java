/*
 * Runs a keyword search one page at a time, by index and size, parsing the reply with MusicParser
 * into a VideoBasePageInfo on the background thread. The page, or null when the request yields no
 * body or throws, reaches the listener from handleResult together with the requestTime given at
 * construction.
 */
package com.obvivex.video.asynctask;

import android.content.Context;

import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.parse.MusicParser;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

public class MVSearchTask extends BaseAsyncTask {
    private Context context;
    private int categoryId, pageIndex, pageSize;
    private VideoBasePageInfo searchResult;
    private String keyword;
    private long requestTime;
    private PageInfoLongListener callback;

    public MVSearchTask(Context context, int pageIndex, int pageSize, long requestTime, String keyword,
                        PageInfoLongListener callback) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.context = context;
        this.requestTime = requestTime;
        this.callback = callback;
        this.keyword = keyword;
    }

    @Override
    protected String fetchInBackground(String... params) {
        String fetchStr = null;
        try {
            // The keyword is passed to the URL builder as given; a null keyword is not checked
            // here.
            String url = ApiUrlBuilder.getInstance(context).getMVSearchURL(pageIndex, pageSize, keyword);
            LogUtil.d("AsyncMVSearch:", url);
            fetchStr = HttpUtil.getConnection(url);

            // Only a null body means "fail"; any other body becomes the result string and is
            // parsed.
            if (fetchStr == null) {
                fetchStr = "fail";
            } else {
                searchResult = MusicParser.parseData(fetchStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
            fetchStr = "error";
        }
        return fetchStr;
    }

    protected void handleResult(String result) {
        super.onPostExecute(result);
        // Cancelled tasks deliver nothing; otherwise requestTime always accompanies the page or
        // null.
        if (!isCancelled()) {
            if ("error".equals(result)) {
                callback.back(null, requestTime);
            } else if ("fail".equals(result)) {
                callback.back(null, requestTime);
            } else {
                callback.back(searchResult, requestTime);
            }
        }
    }

    @Override
    protected void onPostExecute(String result) {
        handleResult(result);
    }
}
