package com.obvivex.video.data;

class AddRecommendHandler extends SpaceResultHandler {
	private final SpaceDataExcge.getStatusCallback listener;

	AddRecommendHandler(SpaceDataExcge exchanger, SpaceDataExcge.getStatusCallback listener) {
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
