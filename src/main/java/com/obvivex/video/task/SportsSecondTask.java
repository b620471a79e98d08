/*
 * Loads the second-level sports list for a sport, match, round and date, parses it with
 * SportMoreParser and returns it to a PageInfoStringListener along with a caller-chosen String
 * requestId. doInBackground stores the parsed page in pageInfo and returns the reply or a
 * "fail"/"error" marker. handleResult maps that marker to pageInfo or null.
 */
package com.obvivex.video.task;

import android.content.Context;

import com.obvivex.video.asynctask.BaseAsyncTask;
import com.obvivex.video.callbacks.player.PageInfoStringListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.parser.SportMoreParser;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

/**
 * 获取体育二级列表数据
 */
public class SportsSecondTask extends BaseAsyncTask {

    private Context context;

    private String sportId;
    private String matchId;
    private String roundKey;
    private String dateKey;
    /**
     * Opaque to this task: it is never read in the background and comes back unchanged in every
     * callback, success or not.
     */
    private String requestId;

    private VideoBasePageInfo pageInfo;

    private PageInfoStringListener callback;

    public SportsSecondTask(Context context, String sportId, String matchId, String roundKey, String dateKey, String requestId, PageInfoStringListener callback) {
        this.context = context;
        this.sportId = sportId;
        this.matchId = matchId;
        this.roundKey = roundKey;
        this.dateKey = dateKey;
        this.requestId = requestId;
        this.callback = callback;
    }

    @Override
    protected String doInBackground(String... uri) {
        String result = null;
        String url = null;
        try {
            // All four keys are passed through as given; none is checked for null or empty here.
            String sportsSecondData = ApiUrlBuilder.getInstance(context).getSportsSecondData(sportId, matchId, roundKey, dateKey);
            if (url == null) {
                url = sportsSecondData;
            }

            LogUtil.d("AsyncGetSportSecond:", url);
            result = HttpUtil.getConnection(url);
            if (result == null) {
                result = "fail";
            } else {
                pageInfo = SportMoreParser.JsonParseData(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = "error";
        }
        return result;
    }

    /**
     * 在异步任务执行完成后，返回info对象
     */
    protected void handleResult(String result) {
        super.onPostExecute(result);
        // When the task was cancelled no callback happens at all, not even a null one.
        if (!isCancelled()) {
            if ("error".equals(result)) {
                callback.back(null, requestId);
            } else if ("fail".equals(result)) {
                callback.back(null, requestId);
            } else {
                callback.back(pageInfo, requestId);
            }
        }
    }

    @Override
    protected void onPostExecute(Object o) {
        handleResult((String) o);
    }
}
