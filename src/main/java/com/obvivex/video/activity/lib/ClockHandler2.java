/*
 * Dispatches the playback screen's UI work by message code. Code 1 animates the bottom, title and
 * left control layers away and hides the portrait bottom bar. Codes 2 and 3 delegate to the
 * activity's timer methods. Code 456456 refreshes the on-screen clock and samples the received
 * network bytes. The timer tasks in this package post codes 1 and 456456 from their timer thread,
 * so the view changes they trigger run here in handleMessage rather than on that thread.
 */
package com.obvivex.video.activity.lib;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.obvivex.video.util.lib.ClickUtil;

import java.util.Calendar;

/** 传递消息的内部处理类 */
class ClockHandler2 extends Handler {
    final PlayVideoFeatureActivity activity;
    /**
     * Received kilobytes at the previous clock tick; it starts at 0, so the first tick's
     * difference equals the whole received total.
     */
    private long lastRxKb = 0;

    /**
     * 构造方法用于初始化上下文环境
     * @param activity PlayVideoFeatureActivity实例
     */
    ClockHandler2(PlayVideoFeatureActivity activity){
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {

        switch (msg.what) {
            // 隐藏视频控制层
            case 1:
                // One listener serves all three hide animations, so its callbacks run once for
                // each of the three layers.
                activity.bottomHiddenAnim
                        .setAnimationListener(activity.bottomAnimationListener);
                activity.topHiddenAnim
                        .setAnimationListener(activity.bottomAnimationListener);
                activity.leftHiddenAnim
                        .setAnimationListener(activity.bottomAnimationListener);
                activity.bottomControlLayout
                        .startAnimation(activity.bottomHiddenAnim);
                activity.landTitleLayout.startAnimation(activity.topHiddenAnim);
                activity.leftLayout.startAnimation(activity.leftHiddenAnim);
                activity.isSeeking = false;
                activity.portraitBottomLayout.setVisibility(View.GONE);
                break;

            case 2:
                activity.resetTimer();
                break;

            case 3:
                activity.scheduleHideControls();
                break;

            case 456456:
                // 获取当前系统时间
                activity.calendar = Calendar.getInstance();
                // Hour and minute are zero-padded to two digits and kept in the activity's
                // videoTitle and videoName fields before being joined; 9:05 becomes "09" and "05",
                // shown as "09:05".
                String hour = String.valueOf(activity.calendar
                        .get(Calendar.HOUR_OF_DAY));
                String min = String.valueOf(activity.calendar
                        .get(Calendar.MINUTE));
                // 对系统时间补零
                if (hour.length() == 1) {
                    activity.videoTitle = "0" + hour;
                } else {
                    activity.videoTitle = hour;
                }
                if (min.length() == 1) {
                    activity.videoName = "0" + min;
                } else {
                    activity.videoName = min;
                }

                activity.playTimeChText.setText(activity.videoTitle + ":" + activity.videoName);

                // The byte count is turned into kilobytes, and currentByte is the kilobyte
                // difference since the previous tick; 5300 now minus 4100 before gives 1200.
                long rxByte = ClickUtil.getRxBytesFromNetwork(activity) / 1024;
                long currentByte = rxByte - lastRxKb;

                // 检测网络流量是否大于1M
                if (currentByte > 1000) {

                    if (currentByte / 1024 > 100) {

                    }
                }
                // Saved so the next tick measures only what arrived since this one.
                lastRxKb = rxByte;
            break;
        }
    }
}
