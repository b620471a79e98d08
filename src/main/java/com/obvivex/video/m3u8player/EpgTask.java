/*
 * Timer task; each run sends empty message 11 to the stored handler when that handler is non-null.
 */
package com.obvivex.video.m3u8player;

import android.os.Handler;

import java.util.TimerTask;

public class EpgTask extends TimerTask {
	
	private Handler handler;
	
	public EpgTask(Handler handler){
		this.handler = handler;
	}
	
	@Override
	public void run() {	
		if(null != handler)
			handler.sendEmptyMessage(11);
	}

}
