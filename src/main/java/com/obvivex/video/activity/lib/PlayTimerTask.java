/*
 * Adds one to the activity's waitSeconds each time the timer fires, once a second as scheduled by
 * the click listener.
 */
package com.obvivex.video.activity.lib;

import java.util.TimerTask;

class PlayTimerTask extends TimerTask{
	
	PlayTimerTask(VideoDetailClickListener vdcl){
		owner=vdcl;}

	public void run() {
		owner.activity.waitSeconds += 1; 
	}
	
	final VideoDetailClickListener owner;
}
