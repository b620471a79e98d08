package com.obvivex.video.data;

class AddHistoryHandler extends SpaceResultHandler {
	private final SpaceDataExcge.getStatusCallback listener;

	AddHistoryHandler(SpaceDataExcge exchanger, SpaceDataExcge.getStatusCallback listener) {
		super(exchanger);
		this.listener = listener;
	}

	@Override
	void handle(SAXSpaceHandler result) {
		int status = result == null ? -1 : status(result.getAddHistoryStatus());
		if (listener != null)
			listener.getStatusLoaded(status);
	}
}
