/*
 * Slide show tick: each run posts message 1 so the viewer shows the next picture; it owns its
 * scheduling Timer.
 */
package com.obvivex.video.dlna.dmr.player;

import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

class SlideShowController extends TimerTask{
	final PictureShower shower;
	Timer timer = new Timer();
	SlideShowController(PictureShower shower){
		super();
		this.shower=shower;

	}
	@Override
	public void run() {
		Message msg=new Message();
		msg.what=1;
		shower.mHandler.sendMessage(msg);
	}
}
