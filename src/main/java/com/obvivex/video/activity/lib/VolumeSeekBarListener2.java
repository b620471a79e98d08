/*
 * Maps the volume seek bar to the music stream. Every progress change, whether from the user or
 * not, sets the volume through percentToVolume and reports mute when progress is 0 or below.
 */
package com.obvivex.video.activity.lib;

import android.media.AudioManager;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;

/**
 * 音量调节
 *
 */
class VolumeSeekBarListener2 implements OnSeekBarChangeListener {
	final PlayVideoFeatureActivity activity;
	
	VolumeSeekBarListener2(PlayVideoFeatureActivity video_detail_scroll) {
		activity = video_detail_scroll;
	}

	public void onStopTrackingTouch(SeekBar seekBar)
	{
	}

	public void onStartTrackingTouch(SeekBar seekBar)
	{
	}

	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
	{
		// Flag 0 asks AudioManager for no volume panel or sound.
		activity.mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, activity.percentToVolume(progress), 0);
        boolean isMute = false;
        if(progress <= 0)
        {
           isMute = true;
        }
        activity.onVolumeMuteChanged(isMute);
	}
}
