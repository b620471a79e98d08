package com.download.kanke.download.service;

import java.util.TimerTask;

class ProgressTimerTask extends TimerTask {
	final ObvivexDownLoadManager manager;

	ProgressTimerTask(ObvivexDownLoadManager obvivexDownLoadManager) {
		manager = obvivexDownLoadManager;
	}

	@Override
	public void run() {
		// Reports timerLength on every tick unless state is 3.
		if (manager.state != 3) {
			manager.bufferSync.downProcess(manager.timerLength);
		}
	}
}
