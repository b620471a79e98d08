/*
 * Animation listener for showing the control layer. At start it clears the activity's
 * isSoftDecodeAllowed flag and marks the controls visible; at the end it sets the flag back to
 * true, so the flag is false only while the animation runs.
 */
package com.obvivex.video.activity.lib;

import android.view.animation.Animation;

/** 底部控制按钮显示的动画事件处理类 */
class ControlAnimationListener implements Animation.AnimationListener {
    final PlayVideoFeatureActivity activity;

    /**
     * 构造方法用于初始化上下文环境
     * @param activity PlayVideoFeatureActivity实例
     */
    ControlAnimationListener(PlayVideoFeatureActivity activity){
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
      activity.isSoftDecodeAllowed = true;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {
    	activity.isSoftDecodeAllowed = false;
    	activity.isControlsVisible = true;
    }
}
