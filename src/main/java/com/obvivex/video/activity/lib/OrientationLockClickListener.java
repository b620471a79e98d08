/*
 * Toggles the orientation lock. When locked, a click unlocks, swaps the icon and lets the sensor
 * choose any orientation. When unlocked, a click locks to landscape and shows the lock icon.
 */
package com.obvivex.video.activity.lib;

import android.content.pm.ActivityInfo;
import android.view.View;

import com.obvivex.video.resources.DrawableResources;

/** 锁屏点击监听事件,控制横屏和竖屏 */
class OrientationLockClickListener implements View.OnClickListener{
    final PlayVideoFeatureActivity activity;

    /**
     * 构造方法用于初始化上下文环境
     * @param activity PlayVideoFeatureActivity实例
     */
    OrientationLockClickListener(PlayVideoFeatureActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The flag is flipped inside each branch, so clicks alternate between the two states;
        // starting unlocked, the first click fixes landscape and the second restores FULL_SENSOR.
        if (activity.isOrientationLocked) {
           activity.isOrientationLocked = !activity.isOrientationLocked;
            activity.lockScreenImage
                    .setImageResource(DrawableResources.the_peacock);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
        } else {
            // 横屏
            activity.isOrientationLocked = !activity.isOrientationLocked;
            activity.lockScreenImage
                    .setImageResource(DrawableResources.lock_screen);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }
}
