package com.obvivex.video.data;

/**
 * One call of the personal space: reads the answer at url on the space's worker and hands the
 * parsed answer (null when it could not be read) to the handler, which runs on the main thread.
 */
class RequestTask implements Runnable {
	private final SpaceDataExcge exchanger;
	private final String url;
	private final SpaceResultHandler handler;

	RequestTask(SpaceDataExcge exchanger, String url, SpaceResultHandler handler) {
		this.exchanger = exchanger;
		this.url = url;
		this.handler = handler;
	}

	@Override
	public void run() {
		SAXSpaceHandler result = SpaceDataExcge.loadSpaceHandler(url);
		handler.obtainMessage(0, result).sendToTarget();
	}
}
