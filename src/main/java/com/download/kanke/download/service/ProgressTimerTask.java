package com.download.kanke.download.service;

import java.util.TimerTask;

class ProgressTimerTask extends TimerTask {
	final ObvivexDownLoadManager manager;

	ProgressTimerTask(ObvivexDownLoadManager obvivexDownLoadManager) {
		manager = obvivexDownLoadManager;
	}

	@Override
	public void run() {
		// Reports timerLength on every tick unless the download is paused.
		if (manager.state != ObvivexDownLoadManager.PAUSE) {
			manager.bufferSync.downProcess(manager.timerLength);
		}
	}
}
