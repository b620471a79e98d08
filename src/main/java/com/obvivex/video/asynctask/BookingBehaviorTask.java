/*
 * Reports a booking action on a TV program: the user, channel, program, time window, names, type
 * and extra go into a GET URL. The reply is parsed into a ResponseStatus on the background thread.
 * The listener receives that status from handleResult on the main thread, or null when there was
 * no body or an exception.
 */
package com.obvivex.video.asynctask;

import android.content.Context;

import com.obvivex.video.callbacks.player.PlayerCResultListener;
import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.parse.CommentInfoLoader;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.HttpUtil;

public class BookingBehaviorTask extends BaseAsyncTask {
    private Context context;
    private String userId, channelId, startTime, endTime, channelName,
            programName, type, extra, programId;
    private ResponseStatus bookingInfo;
    private PlayerCResultListener callback;

    public BookingBehaviorTask(Context context, String userId, String channelId, String programId, String startTime, String endTime,
                               String channelName, String programName, String type, String extra, PlayerCResultListener callback) {
        this.context = context;
        this.userId = userId;
        this.channelId = channelId;
        this.programId = programId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.channelName = channelName;
        this.programName = programName;
        this.type = type;
        this.extra = extra;
        this.callback = callback;
    }

    @Override
    protected String fetchInBackground(String... params) {
        String fetchStr;
        try {
            String url = ApiUrlBuilder.getInstance(context).bookingBehavior(userId, channelId, programId,
                    startTime, endTime, channelName, programName, type, extra);
            System.out.println("AsyncBookingBehavior----" + url);
            fetchStr = HttpUtil.getConnection(url);
            // A null body skips wrapping and parsing; bookingInfo then stays null and "fail" is
            // returned.
            if (fetchStr == null) {
                fetchStr = "fail";
            } else {
                // wrap the bare status so the parser finds a responseStatus object
                fetchStr = "{\"responseStatus\":" + fetchStr + "}";
                // The wrapped text, for example {"responseStatus":B} for a body B, is also what
                // fetchInBackground returns, and handleResult treats it as success.
                bookingInfo = CommentInfoLoader.parseData(fetchStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
            fetchStr = "error";
        }

        return fetchStr;
    }

    protected void handleResult(String result) {
        super.onPostExecute(result);
        // Cancelled tasks deliver nothing; "error" and "fail" map to null, and any other string
        // maps to the parsed status.
        if (!isCancelled()) {
            if ("error".equals(result)) {
                callback.back(null);
            } else if ("fail".equals(result)) {
                callback.back(null);
            } else {
                callback.back(bookingInfo);
            }
        }
    }

    @Override
    protected void onPostExecute(String result) {
        handleResult(result);
    }
}
