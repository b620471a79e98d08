/*
 * Animation listener for hiding the control layer. isSoftDecodeAllowed is false while the
 * animation runs and true after it ends. At the end it also calls hideControls and clears
 * isControlsVisible, so if several hide animations share this listener only the first to finish
 * hides the controls.
 */
package com.obvivex.video.activity.lib;

import android.view.animation.Animation;

/**底部控制按钮隐藏的动画事件处理类 */
class HideAnimationEndListener implements Animation.AnimationListener{
    final PlayVideoFeatureActivity activity;

    /**
     * 构造方法用于初始化上下文环境
     * @param activity PlayVideoFeatureActivity实例
     */
    HideAnimationEndListener(PlayVideoFeatureActivity activity){
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.isSoftDecodeAllowed = true;

        if (activity.isControlsVisible) {
           activity.hideControls();
           activity.isControlsVisible = false;
            System.out.println("Come to the animationOver");
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        
    }

    @Override
    public void onAnimationStart(Animation animation) {
    	activity.isSoftDecodeAllowed = false;
    }
}
