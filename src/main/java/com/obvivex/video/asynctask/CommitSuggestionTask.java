/*
 * Submits feedback built from a Suggestion as an HTTP POST; ApiUrlBuilder returns the URL and the
 * body, and the reply is parsed into a ResponseStatus on the background thread. The result string
 * is reduced to "success", "fail" or "error", and handleResult delivers the parsed status only for
 * "success".
 */
package com.obvivex.video.asynctask;

import android.content.Context;
import android.text.TextUtils;

import com.obvivex.video.callbacks.player.PlayerCResult5Listener;
import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.entities.lib.Suggestion;
import com.obvivex.video.parse.CommentInfoLoader;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.HttpUtil;

import java.io.UnsupportedEncodingException;

public class CommitSuggestionTask extends BaseAsyncTask {
    private Context context;
    private String contact;
    private String content;
    private ResponseStatus commitResult;
    /**
     * Supplies the contact, content and type passed to the URL builder; a null suggestion throws
     * in fetchInBackground and ends as "error".
     */
    private Suggestion suggestion;
    private PlayerCResult5Listener callback;

    public CommitSuggestionTask(Context context, Suggestion suggestion,
                                String contact, String content, PlayerCResult5Listener callback) {
        this.context = context;
        this.suggestion = suggestion;
        this.contact = contact;
        this.content = content;
        this.callback = callback;
    }

    @Override
    protected String fetchInBackground(String... params) {
        String fetchStr = null;
        try {
            String[] result = ApiUrlBuilder.getInstance(context).
                    getCommitSuggestionURL(suggestion.getContact(), suggestion.getContent(), contact, suggestion.getType(), content);
            fetchStr = HttpUtil.postConnection(result[0], result[1]);
            // isEmpty covers a null and an empty body alike.
            if (TextUtils.isEmpty(fetchStr)) {
                fetchStr = "fail";
            } else {
                commitResult = CommentInfoLoader.parseData(fetchStr);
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
        // No callback after cancellation; "error" and "fail" both give null.
        if (!isCancelled()) {
            if ("error".endsWith(result)) {
                callback.back(null);
            } else if ("fail".endsWith(result)) {
                callback.back(null);
            } else if ("success".endsWith(result)) {
                callback.back(commitResult);
            }
        }
    }

    @Override
    protected void onPostExecute(String result) {
        handleResult(result);
    }

}
