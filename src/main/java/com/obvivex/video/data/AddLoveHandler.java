package com.obvivex.video.data;

class AddLoveHandler extends SpaceResultHandler {
	private final SpaceDataExcge.getStatusCallback listener;

	AddLoveHandler(SpaceDataExcge exchanger, SpaceDataExcge.getStatusCallback listener) {
		super(exchanger);
		this.listener = listener;
	}

	@Override
	void handle(SAXSpaceHandler result) {
		int status = result == null ? -1 : status(result.getAddLoveStatus());
		if (listener != null)
			listener.getStatusLoaded(status);
	}
}
