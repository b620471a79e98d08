package com.obvivex.video.data;

class AddHateHandler extends SpaceResultHandler {
	private final SpaceDataExcge.getStatusCallback listener;

	AddHateHandler(SpaceDataExcge exchanger, SpaceDataExcge.getStatusCallback listener) {
		super(exchanger);
		this.listener = listener;
	}

	@Override
	void handle(SAXSpaceHandler result) {
		int status = result == null ? -1 : status(result.getAddHateStatus());
		if (listener != null)
			listener.getStatusLoaded(status);
	}
}
