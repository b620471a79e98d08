/*
 * Applies and saves screen brightness as the brightness seek bar moves.
 */
package com.obvivex.video.activity.lib;

import android.widget.SeekBar;

import com.obvivex.video.util.lib.AppPreferences;

/**
 * 亮度显示事件.
 */
class BrightnessSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final PlayVideoActivity activity;
	
	BrightnessSeekBarListener(PlayVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// The max is set to 100 so progress maps to a 0 to 1 fraction: progress 40 gives
		// brightness 0.4, and the raw text "40" is stored under the Brightness preference key.
		seekBar.setMax(100);
		activity.setScreenBrightness(progress / 100f);
		// 保存当前亮度
		AppPreferences.setSharedPreferences(activity, "Brightness", String.valueOf(progress));

	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}
}
