package com.obvivex.video.data;

class AddFavoriteHandler extends SpaceResultHandler {
	private final SpaceDataExcge.getStatusCallback listener;

	AddFavoriteHandler(SpaceDataExcge exchanger, SpaceDataExcge.getStatusCallback listener) {
		super(exchanger);
		this.listener = listener;
	}

	@Override
	void handle(SAXSpaceHandler result) {
		int status = result == null ? -1 : status(result.getAddFavoriteStatus());
		if (listener != null)
			listener.getStatusLoaded(status);
	}
}
