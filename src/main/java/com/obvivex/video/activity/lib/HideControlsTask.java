/*
 * Timer task that posts code 1 to the activity's handler, which then runs the hide animations for
 * the control layers instead of the timer thread doing so.
 */
package com.obvivex.video.activity.lib;

import java.util.TimerTask;

/** 计时任务 */
class HideControlsTask extends TimerTask {
    final PlayVideoFeatureActivity activity;

    /**
     * 构造方法用于初始化上下文环境
     * @param activity PlayVideoFeatureActivity实例
     */
    HideControlsTask(PlayVideoFeatureActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        // 发送此消息用于隐藏视频控制界面的布局
        activity.uiHandler.sendEmptyMessage(1);
    }
}
