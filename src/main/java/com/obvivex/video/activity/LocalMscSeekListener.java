/*
 * Seek-bar listener for track progress. Every progress change is stored in lastUpdateTime. On
 * release, a remote session seeks through remoteController using that value converted to seconds
 * and formatted by ModelUtil.toTimeString. Otherwise the local player seeks to the bar's progress.
 */
package com.obvivex.video.activity;

import android.widget.SeekBar;

import org.teleal.cling.model.ModelUtil;

import com.obvivex.video.util.lib.LogUtil;
import com.obvivex.video.util.lib.VideoPlayer;

class LocalMscSeekListener implements android.widget.SeekBar.OnSeekBarChangeListener {

	final LocalMscActivity activity;
    
	LocalMscSeekListener(LocalMscActivity pActivity){
		this.activity = pActivity;
	}
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		activity.lastUpdateTime = progress;
		LogUtil.out("onProgressChanged:" + activity.lastUpdateTime);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		if (activity.remoteEnabled && activity.remoteController != null) {
			 // Example: a lastUpdateTime of 90000 becomes 90 seconds before it is formatted as a
			 // time string.
			 String formatedPosition = ModelUtil.toTimeString(activity.lastUpdateTime / 1000L);
			 activity.remoteController.seek(formatedPosition);
		} else {
			VideoPlayer.getInstance().m_player.seekTo(seekBar.getProgress());
		}
	}
}
