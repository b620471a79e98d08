/*
 * Loads one page of top users for a user key, sending the stored token with the request, and hands
 * the parsed VideoPage to a PageInfoReceiver. doInBackground reads the token from app preferences,
 * builds the URL and parses the reply with FriendsPageParser into topUserInfo. handleResult passes
 * that object or null depending on the string returned.
 */
package com.obvivex.video.task;

import android.content.Context;

import com.obvivex.video.asynctask.BaseAsyncTask;
import com.obvivex.video.callbacks.PageInfoReceiver;
import com.obvivex.video.entities.VideoPage;
import com.obvivex.video.parser.FriendsPageParser;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

/**
 * 获取top user信息
 */
public class TopUserTask extends BaseAsyncTask {

    private Context context;

    private int page;
    private int pageSize;
    private String userKey;

    private VideoPage topUserInfo;

    private PageInfoReceiver callback;

    public TopUserTask(Context context, int page, int pageSize, String userKey, PageInfoReceiver callback) {
        this.context = context;
        this.page = page;
        this.pageSize = pageSize;
        this.userKey = userKey;
        this.callback = callback;
    }

    @Override
    protected String doInBackground(String... uri) {
        String result = null;
        String url = null;
        // The token is read before the try, so an exception thrown by this read leaves
        // doInBackground instead of becoming "error".
        String token = AppPreferences.getSharedPreferences(context, "token");
        try {
            // page and pageSize go into the URL as decimal text; for example, page 2 with pageSize
            // 20 become "2" and "20".
            String topUserURL = ApiUrlBuilder.getInstance(context).getTopUserURL(userKey, String.valueOf(page), String.valueOf(pageSize), token);
            if (url == null) {
                url = topUserURL;
            }

            LogUtil.d("AsyncGetTopUser:", url);
            result = HttpUtil.getConnection(url);
            if (result == null) {
                result = "fail";
            } else {
                // The toString log right after parsing turns a null parse result into an
                // exception, and so into the "error" result.
                topUserInfo = FriendsPageParser.parseData(result);
                LogUtil.d("fiendsPageInfo", topUserInfo.toString());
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
        if (!isCancelled()) {
            if ("error".equals(result)) {
                callback.back(null);
            } else if ("fail".equals(result)) {
                callback.back(null);
            } else {
                callback.back(topUserInfo);
            }
        }
    }

    @Override
    protected void onPostExecute(Object o) {
        handleResult((String) o);
    }
}
