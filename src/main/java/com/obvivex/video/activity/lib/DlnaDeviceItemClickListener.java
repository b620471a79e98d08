/*
 * Handles a tap on a DLNA device row. It saves that device, then broadcasts the current playlist,
 * item position and stream address so another component can push playback to it. Finally it
 * releases the players and finishes the activity.
 */
package com.obvivex.video.activity.lib;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.util.lib.AppManager;
import com.obvivex.video.util.lib.AppPreferences;

/** 切换DLNA设备点击事件监听类 */
class DlnaDeviceItemClickListener implements AdapterView.OnItemClickListener {
    final PlayVideoFeatureActivity activity;

    /**
     * 构造方法用于初始化上下文环境
     * @param activity PlayVideoFeatureActivity实例
     */
    DlnaDeviceItemClickListener(PlayVideoFeatureActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        activity.setLoadingInit(false);
        // The name at the tapped position becomes the stored device; position indexes
        // dlnaDeviceName directly, so that list must match the adapter's rows.
        AppPreferences.setUUIdSharedPreferences(activity, activity.dlnaDeviceName.get(position));
        // 通知DLNA推送到选中的设备
        Intent intentbroadcast = new Intent("com.syvorix.refreshdevice");

        intentbroadcast.putExtra("refresh", "refresh4");
        intentbroadcast.putExtra("isonlive", "playFeature");
        intentbroadcast.putExtra("videoType", "mv");
        intentbroadcast.putExtra("list", activity.mvPlayer.dataList);
        intentbroadcast.putExtra("url", activity.mvPlayer.positionID);
        intentbroadcast.putExtra("uri", activity.uri_Url);

        activity.sendBroadcast(intentbroadcast);
        // Players are released only after the extras have been read from mvPlayer and uri_Url.
        activity.releasePlayers();
        // 结束当前Activity
        AppManager.getAppManager().finishActivity(activity);
    }
}
