package com.obvivex.video.data;

/** Removal from the collection: answered with the same element as adding to it. */
class RemoveFavoriteHandler extends SpaceResultHandler {
	private final SpaceDataExcge.getStatusCallback listener;

	RemoveFavoriteHandler(SpaceDataExcge exchanger, SpaceDataExcge.getStatusCallback listener) {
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
