package com.obvivex.video.data;

class RegisterHandler extends SpaceResultHandler {
	private final SpaceDataExcge.getStatusCallback listener;

	RegisterHandler(SpaceDataExcge exchanger, SpaceDataExcge.getStatusCallback listener) {
		super(exchanger);
		this.listener = listener;
	}

	@Override
	void handle(SAXSpaceHandler result) {
		int status = result == null ? -1 : status(result.getRegStatus());
		if (listener != null)
			listener.getStatusLoaded(status);
	}
}
