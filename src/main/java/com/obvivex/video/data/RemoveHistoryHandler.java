package com.obvivex.video.data;

/** Removal from the history: answered with the same element as adding to it. */
class RemoveHistoryHandler extends SpaceResultHandler {
	private final SpaceDataExcge.getStatusCallback listener;

	RemoveHistoryHandler(SpaceDataExcge exchanger, SpaceDataExcge.getStatusCallback listener) {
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
