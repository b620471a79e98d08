/*
 * Collects DLNA device names for the video activity. For the DLNA manager's action it reads the
 * "dlnaDevice" extra, adds it to dlnaDeviceName if it is new and non-empty, and then schedules a
 * device-list refresh. Every broadcast received also marks the activity's receiver as registered.
 */
package com.obvivex.video.activity.lib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.obvivex.video.util.lib.DlnaManager;
import com.obvivex.video.util.lib.LogUtil;

/** DLNA广播接收器 */
class ObvivexBroadcastReceiver extends BroadcastReceiver {
    final ObvivexVideoActivity activity;

    /**
     * 构造方法用于初始化上下文环境
     * @param activity ObvivexVideoActivity实例
     */
    ObvivexBroadcastReceiver(ObvivexVideoActivity activity){
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtil.d("brocast", "进入KankeVideoActivity----broadcastReceiver");
        activity.isReceiverRegistered = true;
        String action = intent.getAction();

        // Device broadcasts are handled whether or not a search is running.
        // 收到DLNA设备广播时把设备名加入列表
        if (action.equals(DlnaManager.ACTION_NAME)) {
            activity.currentUrl = intent.getStringExtra("dlnaDevice");
            LogUtil.out("Come to the BroadcastReceiver: "
                    + activity.currentUrl);

            // Empty or missing names are skipped and duplicates are kept out, so each device
            // appears once; the refresh below is scheduled either way.
            if (!TextUtils.isEmpty(activity.currentUrl)) {
                if (!activity.dlnaDeviceName.contains(activity.currentUrl)) {

                    activity.dlnaDeviceName.add(activity.currentUrl);
                }
            }
            activity.scheduleDlnaRefresh();
        }
    }
}
