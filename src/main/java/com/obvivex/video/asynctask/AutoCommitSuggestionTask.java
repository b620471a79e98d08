/*
 * Submits user feedback about a video as an HTTP POST: ApiUrlBuilder turns the user, video,
 * source, provider, contact, content and token fields into a URL and a body, and the reply is
 * parsed into a ResponseStatus on the background thread. Unlike the GET tasks, the raw body is not
 * the result string; it is replaced by "success" once parsed, and handleResult delivers the parsed
 * status only for that word.
 */
package com.obvivex.video.asynctask;

import android.content.Context;
import android.text.TextUtils;

import com.obvivex.video.callbacks.player.PlayerCResult5Listener;
import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.parse.CommentInfoLoader;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

import java.io.UnsupportedEncodingException;

public class AutoCommitSuggestionTask extends BaseAsyncTask {

    private Context context;
    private String contact;
    private String content;
    private String token;
    private String userId;
    private String videoId;
    private String sourceId;
    private String type;
    private String provider;
    private String extra;
    /**
     * Filled only on the success path and handed to the listener from handleResult.
     */
    private ResponseStatus commitInfo;
    private PlayerCResult5Listener callback;

    public AutoCommitSuggestionTask(Context context, String userId, String videoId,
                                    String sourceId, String type, String provider, String extra,
                                    String contact, String content, String token, PlayerCResult5Listener callback) {
        this.context = context;
        this.token = token;
        this.userId = userId;
        this.videoId = videoId;
        this.sourceId = sourceId;
        this.type = type;
        this.provider = provider;
        this.extra = extra;
        this.contact = contact;
        this.content = content;
        this.callback = callback;
    }

    @Override
    protected String fetchInBackground(String... urls) {
        String fetchStr = null;
        try {

            // result[0] is the request URL, result[1] the POST body
            String[] result = ApiUrlBuilder.getInstance(context)
                    .getAutoCommitSuggestionURL(userId, videoId, sourceId, type, provider,
                            extra, contact, content, token);
            LogUtil.d("commitSuggest", result.toString());

            fetchStr = HttpUtil.postConnection(result[0], result[1]);
            // TextUtils.isEmpty treats both a null and an empty body as "fail", so a blank reply
            // is never parsed.
            if (TextUtils.isEmpty(fetchStr)) {
                fetchStr = "fail";
            } else {
                commitInfo = CommentInfoLoader.parseData(fetchStr);
                // Replacing the body with a fixed word keeps the result to one of three status
                // words, whatever the server sent.
                fetchStr = "success";
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            fetchStr = "error";
        }
        return fetchStr;
    }

    protected void handleResult(String result) {
        super.onPostExecute(result);
        // Nothing is delivered once the task is cancelled; otherwise "error" and "fail" both give
        // the listener null.
        if (!isCancelled()) {
            if ("error".endsWith(result)) {
                callback.back(null);
            } else if ("fail".endsWith(result)) {
                callback.back(null);
            } else if ("success".endsWith(result)) {
                callback.back(commitInfo);
            }
        }
    }

    @Override
    protected void onPostExecute(String result) {
        handleResult(result);
    }

}
