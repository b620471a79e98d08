/*
 * Starts and stops a repeating heartbeat on the main looper. The single HeartBeatTask reschedules
 * itself, so stop works by removing that one runnable from the handler.
 */
package com.zaltatro.fanxing.core.common.socket;

import android.os.Handler;
import android.os.Looper;

import com.zaltatro.fanxing.core.common.util.Logger;

public final class HeartBeatController {
	
	private Runnable heartBeatTask = new HeartBeatTask(this);
	
	Handler handler = new Handler(Looper.getMainLooper()); 
	
	public final void start() {
		Logger.logInfo("startHeartBeatThread...");
		handler.post(heartBeatTask);
	}
	
	public final void stop() {
		Logger.logInfo("stopHeartBeatThread...");
		handler.removeCallbacks(heartBeatTask);
	}

}
