package com.obvivex.video.launcher;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

/**
 * Launcher receiver's background job: keeps the text and hands title, text and ticker to the
 * given handler, which shows them.
 */
class BackgroundTask implements Runnable {

	final LauncherVideoBroadcastReceiver receiver;
	final String title;
	final String text;
	final String ticker;
	final Handler handler;

	BackgroundTask(LauncherVideoBroadcastReceiver receiver, String title, String text, String ticker, Handler handler) {
		this.receiver = receiver;
		this.title = title;
		this.text = text;
		this.ticker = ticker;
		this.handler = handler;
	}

	@Override
	public void run() {
		receiver.cachedText = text;
		if (handler != null) {
			Message msg = handler.obtainMessage();
			Bundle data = new Bundle();
			data.putString("title", title);
			data.putString("text", text);
			data.putString("ticker", ticker);
			msg.setData(data);
			msg.sendToTarget();
		}
	}
}
