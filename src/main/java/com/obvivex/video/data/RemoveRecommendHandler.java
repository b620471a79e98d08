package com.obvivex.video.data;

/** Removal from the recommendations: answered with the same element as adding to it. */
class RemoveRecommendHandler extends SpaceResultHandler {
	private final SpaceDataExcge.getStatusCallback listener;

	RemoveRecommendHandler(SpaceDataExcge exchanger, SpaceDataExcge.getStatusCallback listener) {
		super(exchanger);
		this.listener = listener;
	}

	@Override
	void handle(SAXSpaceHandler result) {
		int status = result == null ? -1 : status(result.getAddRecommendStatus());
		if (listener != null)
			listener.getStatusLoaded(status);
	}
}
