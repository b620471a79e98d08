/*
 * Asks the server to add friendId as a friend of userId and passes the parsed ResponseStatus to
 * the callback. fetchInBackground fetches the URL built by ApiUrlBuilder and parses the body into
 * responseStatus. It returns the raw body, or a "fail" or "error" marker. onPostExecute hands that
 * string to deliverResult, which decides what the callback receives.
 */
package com.obvivex.video.task;

import android.content.Context;

import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.callbacks.player.PlayerCResult4Listener;
import com.obvivex.video.parser.AddFriendsParser;
import com.obvivex.video.asynctask.BaseAsyncTask;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

public class AddFriendTask extends BaseAsyncTask {
    private Context context;

    private String userId;
    private String friendId;
    private ResponseStatus responseStatus;
    PlayerCResult4Listener callback;

    public AddFriendTask(Context context, String userId, String friendId, PlayerCResult4Listener callback) {
        this.context = context;
        this.userId = userId;
        this.friendId = friendId;
        this.callback = callback;
    }

    @Override
    protected String fetchInBackground(String... params) {
        String webContent = null;
        try {
            String url = ApiUrlBuilder.getInstance(context).getAddFriendsURL(userId, friendId);
            if (webContent == null) {
                LogUtil.d("AsyncAddFriends:", url);
                webContent = HttpUtil.getConnection(url);
            }
            // A null body from HttpUtil becomes "fail", and parsing runs only for a non-null body.
            if (webContent == null) {
                webContent = "fail";
            } else {
                responseStatus = AddFriendsParser.parseData(webContent);
                // Logging calls toString on the parse result, so a null result throws here and
                // ends as "error".
                LogUtil.d("addFriendsInfo", responseStatus.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, whether from building the URL, the request or parsing, becomes
            // "error".
            webContent = "error";
        }

        return webContent;
    }

    protected void deliverResult(String result) {
        super.onPostExecute(result);
        // A cancelled task makes no callback. Otherwise both markers give null, and success gives
        // responseStatus instead of the body string.
        if (!isCancelled()) {
            if ("error".equals(result)) {
                callback.back(null);
            } else if ("fail".equals(result)) {
                callback.back(null);
            } else {
                callback.back(responseStatus);
            }

        }
    }

    @Override
    protected void onPostExecute(Object result) {
        deliverResult((String) result);
    }
}
