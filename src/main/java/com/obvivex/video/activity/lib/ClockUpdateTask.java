/*
 * Timer task that posts code 456456 to the activity's handler, so each clock refresh is carried
 * out by the handler rather than on the timer thread.
 */
package com.obvivex.video.activity.lib;

import java.util.TimerTask;

/** 更新时间的计时任务 */
class ClockUpdateTask extends TimerTask {
    final PlayVideoFeatureActivity activity;

    /**
     * 构造函数用于初始化上下文环境
     * @param activity PlayVideoFeatureActivity实例
     */
    ClockUpdateTask(PlayVideoFeatureActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.uiHandler.sendEmptyMessage(456456);
    }
}
