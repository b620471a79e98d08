package com.obvivex.video.data;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Takes a personal-space answer on the main thread. status() reads an answer's status attribute:
 * its number (0 = done, as the mac login's register status), or -1 when there was no answer or no
 * such status.
 */
abstract class SpaceResultHandler extends Handler {
	final SpaceDataExcge exchanger;

	SpaceResultHandler(SpaceDataExcge exchanger) {
		super(Looper.getMainLooper());
		this.exchanger = exchanger;
	}

	@Override
	public void handleMessage(Message msg) {
		handle((SAXSpaceHandler) msg.obj);
	}

	abstract void handle(SAXSpaceHandler result);

	static int status(String status) {
		try {
			return Integer.parseInt(status);
		} catch (NumberFormatException e) {
			return -1;
		}
	}
}
