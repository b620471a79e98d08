/*
 * On each minute tick, starts a push-content fetch at set clock times when the content_push
 * preference is 1, and hands the result to PushVideoCallback.
 */
package com.obvivex.video.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.task.HistoryTask2;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.LogUtil;

import java.util.Calendar;

/**
 * 时间
 * */
public class TimeTickReceiver extends BroadcastReceiver {

    private long lastPushTime;
    private int hour, minute;

    private VideoBasePageInfo pushInfo;

    @Override
    public void onReceive(Context context, Intent intent) {
        Calendar calendar = Calendar.getInstance();
        hour = calendar.get(Calendar.HOUR);
        minute = calendar.get(Calendar.MINUTE);
        LogUtil.out("TimeTickReceiver----onReceive:");
        // Calendar.HOUR is the 12-hour field (0 to 11), so this passes at minutes 0, 20 and 40 of
        // even hours: 2:40 passes, while 3:40 and 2:45 do not.
        if (hour % 2 == 0 && minute % 20 == 0 && AppPreferences.getSharedPreferences(context, "content_push").equals("1")) {
            String token = AppPreferences.getSharedPreferences(context, "token");
            lastPushTime = System.currentTimeMillis();
            new HistoryTask2(context, new PushVideoCallback(this, context)).executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
        }
    }

}
