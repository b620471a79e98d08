package com.obvivex.video.data;

/**
 * One call of the personal space: reads the answer at url (posting body, when there is one) on the
 * space's worker and hands the parsed answer (null when it could not be read) to the handler, which
 * runs on the main thread.
 */
class RequestTask implements Runnable {
	private final SpaceDataExcge exchanger;
	private final String url;
	private final String body;
	private final SpaceResultHandler handler;

	RequestTask(SpaceDataExcge exchanger, String url, SpaceResultHandler handler) {
		this(exchanger, url, null, handler);
	}

	RequestTask(SpaceDataExcge exchanger, String url, String body, SpaceResultHandler handler) {
		this.exchanger = exchanger;
		this.url = url;
		this.body = body;
		this.handler = handler;
	}

	@Override
	public void run() {
		SAXSpaceHandler result = SpaceDataExcge.loadSpaceHandler(url, body);
		handler.obtainMessage(0, result).sendToTarget();
	}
}
