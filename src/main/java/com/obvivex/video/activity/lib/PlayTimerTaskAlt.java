/*
 * Counts the same way as PlayTimerTask and is used on the episodes path: each firing adds one to
 * waitSeconds.
 */
package com.obvivex.video.activity.lib;

import java.util.TimerTask;

class PlayTimerTaskAlt extends TimerTask{

	PlayTimerTaskAlt(VideoDetailClickListener vdcl){
		owner=vdcl;}

	public void run() {
		owner.activity.waitSeconds += 1; 
	}
	
	final VideoDetailClickListener owner;
}
