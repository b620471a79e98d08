/*
 * Sends a reply on a video, addressed by replyTo, as a GET request built from the ids and text.
 * The body is parsed into a ResponseStatus on the background thread, and handleResult passes it,
 * or null on failure, to the listener on the main thread.
 */
package com.obvivex.video.asynctask;

import android.content.Context;

import com.obvivex.video.callbacks.player.PlayerCResult3Listener;
import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.parse.CommentInfoParser;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

public class AddReplyTask extends BaseAsyncTask {
    private Context context;
    private String videoId, contentId, userId, content, replyTo;
    private ResponseStatus replyInfo;
    PlayerCResult3Listener callback;

    public AddReplyTask(Context context, String videoId, String contentId, String userId,
                        String content, String replyTo, PlayerCResult3Listener callback) {
        this.context = context;
        this.videoId = videoId;
        this.contentId = contentId;
        this.userId = userId;
        this.replyTo = replyTo;
        this.content = content;
        this.callback = callback;
    }

    @Override
    protected String fetchInBackground(String... params) {
        String fetchStr;
        try {
            // Argument order differs from the constructor: replyTo goes between contentId and
            // userId.
            String url = ApiUrlBuilder.getInstance(context).getAddReplyURL(videoId, contentId, replyTo, userId, content);
            LogUtil.d("AsyncAddComment:", url);
            fetchStr = HttpUtil.getConnection(url);
            if (fetchStr == null) {
                // "fail" marks a missing body; an exception anywhere in the try, including in the
                // parser or the log below, yields "error".
                fetchStr = "fail";
            } else {
                replyInfo = CommentInfoParser.parseData(fetchStr);
                LogUtil.d("baseInfo", replyInfo.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
            fetchStr = "error";
        }
        return fetchStr;
    }

    protected void handleResult(String result) {
        // Resolves to the empty BaseAsyncTask.onPostExecute(String), so it has no effect on the
        // result.
        super.onPostExecute(result);
        // Both "error" and "fail" map to null, so the listener cannot tell a missing body from an
        // exception.
        if (!isCancelled()) {
            if ("error".equals(result)) {
                callback.back(null);
            } else if ("fail".equals(result)) {
                callback.back(null);
            } else {
                callback.back(replyInfo);
            }
        }
    }

    @Override
    protected void onPostExecute(String result) {
        handleResult(result);
    }
}
