/*
 * Applies brightness seek bar changes to the local player's window and stores each value as a
 * string under the "Brightness" preference key.
 */
package com.obvivex.video.activity.lib;

import android.widget.SeekBar;

import com.obvivex.video.util.lib.AppPreferences;

class BrightnessSeekListener3 implements SeekBar.OnSeekBarChangeListener {

	final PlayVideoActivity_Local activity;

	BrightnessSeekListener3(PlayVideoActivity_Local activity) {
		this.activity = activity;
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		seekBar.setMax(100);
		// Progress is read as a percentage, so a progress of 40 sets the window brightness to 0.4.
		activity.setWindowBrightness(progress / 100.0f);
		AppPreferences.setSharedPreferences(activity, "Brightness", progress + "");
	}
	
}
