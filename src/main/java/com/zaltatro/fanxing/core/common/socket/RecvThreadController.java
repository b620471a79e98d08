/*
 * Owns the socket receiver thread: start creates and starts one RecvThread when none is held, and
 * stop interrupts it.
 */
package com.zaltatro.fanxing.core.common.socket;

import android.content.Context;

import com.zaltatro.fanxing.core.common.util.Logger;

public final class RecvThreadController {
	
	Context context;
	Thread recvThread = null;

	public RecvThreadController(Context context) {
        this.context = context;
    }

	public final void start() {
		Logger.logInfo("startRecvThread...");
		if(this.recvThread == null) {
			recvThread = new RecvThread(this, "fxsocket_receiver_thread");
			recvThread.start();
		}
	}
	
	public final void stop() {
		Logger.logInfo("stopSocketService...");
		if(this.recvThread != null) {
			// Interrupting only signals the thread; the field keeps its reference.
			recvThread.interrupt();
		}
	}

}
