/*
 * Applies each tick from ProgressTimerTask on this handler's looper thread. While the player is
 * playing, it shows the current position on the time label and the seek bar and, if remoteUtils is
 * set, stores the position under the media title as a resume point.
 */
package com.obvivex.video.util.lib;

import android.os.Handler;
import android.os.Message;

class ProgressHandler extends Handler{
	final ProgressTimer progressTimer;
	ProgressHandler(ProgressTimer progressTimer){
		this.progressTimer = progressTimer;
	}
	
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			if(progressTimer.player.m_player!=null&&progressTimer.player.m_player.isPlaying()){
				int duration =  progressTimer.player.m_player.getCurrentPosition();
				progressTimer.player.currentDurationView.setText(VideoPlayer.formatTime(duration));

				progressTimer.player.seekBar.setProgress(duration); 
				
				if(progressTimer.player.remoteUtils != null)
				progressTimer.player.remoteUtils.setRemoteBreakPosition(progressTimer.player.currentInfo.getTitle(), duration/1000);
			}
			break;
		default:
			break;
		}
		super.handleMessage(msg);
	}
}
