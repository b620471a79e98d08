package com.obvivex.video.data;

class AddMarkHandler extends SpaceResultHandler {
	private final SpaceDataExcge.getStatusCallback listener;

	AddMarkHandler(SpaceDataExcge exchanger, SpaceDataExcge.getStatusCallback listener) {
		super(exchanger);
		this.listener = listener;
	}

	@Override
	void handle(SAXSpaceHandler result) {
		int status = result == null ? -1 : status(result.getAddMarkStatus());
		if (listener != null)
			listener.getStatusLoaded(status);
	}
}
