/*
 * Maps a brightness SeekBar onto the activity's brightness and saves the raw progress, so each
 * change both applies and persists the value.
 */
package com.obvivex.video.activity.lib;

import android.widget.SeekBar;

import com.obvivex.video.util.lib.AppPreferences;

class BrightnessChangeListener implements SeekBar.OnSeekBarChangeListener {
    final LocalVideoActivity activity;

    BrightnessChangeListener(LocalVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        // The max is reset to 100 on every change, which keeps progress on a 0 to 100 scale.
        seekBar.setMax(100);
        // A progress of 40 gives 0.4, and the string "40" is stored under "Brightness".
        float lightnessProgress = (float) progress / 100;
        activity.setBrightness(lightnessProgress);
        AppPreferences.setSharedPreferences(activity, "Brightness", String.valueOf(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

}
