package com.download.kanke.common.download.util;

/**
 * Callbacks a download reports to: progress, speed, network state, low storage and errors.
 */
public abstract class DownloadProgressListener {

	public void downUpdate(int completeSize) {
	}

	public void downSpeed(String speed) {
	}

	public void downProcess(int state) {
	}

	public void downSdcardLow() {
	}

	public void error(int type) {
	}
}
