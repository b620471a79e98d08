package com.obvivex.video.activity.lib;

import android.widget.SeekBar;

import com.obvivex.video.util.lib.AppPreferences;

/**
 * Seek bar listener that turns 0–100 progress into window brightness and saves the value as a
 * string under "Brightness".
 */
class BrightnessSeekListener implements SeekBar.OnSeekBarChangeListener {
    final PlayOnliveVideoActivity activity;
    BrightnessSeekListener(PlayOnliveVideoActivity activity) {
        this.activity = activity;
    }

    /**
     * 按进度调整屏幕亮度并保存
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The max is forced to 100 on each change so the division below gives 0.0–1.0; for
        // example, progress 40 becomes brightness 0.4.
        seekBar.setMax(100);
        activity.setScreenBrightness(progress / 100.0f);
        AppPreferences.setSharedPreferences(activity, "Brightness", String.valueOf(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
