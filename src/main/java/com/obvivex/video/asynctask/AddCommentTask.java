/*
 * Sends a new comment on a video as a GET request built from the ids and text. The reply is parsed
 * into a ResponseStatus on the background thread. handleResult then hands that status, or null on
 * any failure, to the listener on the main thread.
 */
package com.obvivex.video.asynctask;

import android.content.Context;

import com.obvivex.video.callbacks.player.PlayerCResult3Listener;
import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.parse.CommentInfoParser;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

public class AddCommentTask extends BaseAsyncTask {
    private Context context;
    private String videoId, contentId, userId, content;
    /**
     * Set in fetchInBackground and read later in handleResult; stays null unless a body came back
     * and parsed.
     */
    private ResponseStatus commentInfo;
    PlayerCResult3Listener callback;

    public AddCommentTask(Context context, String videoId, String contentId, String userId, String content,
                          PlayerCResult3Listener callback) {
        this.context = context;
        this.videoId = videoId;
        this.contentId = contentId;
        this.userId = userId;
        this.content = content;
        this.callback = callback;
    }

    @Override
    protected String fetchInBackground(String... params) {
        String fetchStr;
        try {
            String url = ApiUrlBuilder.getInstance(context).getAddCommentURL(videoId, contentId, userId, content);
            LogUtil.d("AsyncAddComment:", url);
            fetchStr = HttpUtil.getConnection(url);
            // A null body becomes "fail"; otherwise the raw body itself is the task's result
            // string.
            if (fetchStr == null) {
                fetchStr = "fail";
            } else {
                commentInfo = CommentInfoParser.parseData(fetchStr);
                // A null parse result makes this toString throw, which the catch reports as
                // "error".
                LogUtil.d("baseInfo", commentInfo.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
            fetchStr = "error";
        }
        return fetchStr;
    }

    protected void handleResult(String result) {
        super.onPostExecute(result);
        // No callback once cancelled; a raw body that is literally "error" or "fail" is also
        // reported as null.
        if (!isCancelled()) {
            if ("error".equals(result)) {
                callback.back(null);
            } else if ("fail".equals(result)) {
                callback.back(null);
            } else {
                callback.back(commentInfo);
            }
        }
    }

    @Override
    protected void onPostExecute(String result) {
        handleResult(result);
    }
}
