/*
 * Applies the brightness seek bar's position to the activity window and saves it, so each change
 * alters screen brightness at once and also persists the value as text under the "Brightness"
 * preference key.
 */
package com.obvivex.video.activity.lib;

import android.widget.SeekBar;

import com.obvivex.video.util.lib.AppPreferences;

/** 亮度调节 */
class BrightnessSeekListener4 implements SeekBar.OnSeekBarChangeListener {
    final PlayVideoFeatureActivity activity;

    /**
     * 构造方法用于初始化上下文环境
     * @param activity PlayVideoFeatureActivity实例
     */
    BrightnessSeekListener4(PlayVideoFeatureActivity activity){
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Pins the range to 0–100 so that progress / 100f below spans 0.0 to 1.0; progress 45
        // gives a window brightness of 0.45.
        seekBar.setMax(100);
        activity.windowParams.screenBrightness = progress / 100f;
        activity.window.setAttributes(activity.windowParams);
        AppPreferences.setSharedPreferences(activity, "Brightness",String.valueOf(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
