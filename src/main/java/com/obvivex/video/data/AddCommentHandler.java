package com.obvivex.video.data;

class AddCommentHandler extends SpaceResultHandler {
	private final SpaceDataExcge.getStatusCallback listener;

	AddCommentHandler(SpaceDataExcge exchanger, SpaceDataExcge.getStatusCallback listener) {
		super(exchanger);
		this.listener = listener;
	}

	@Override
	void handle(SAXSpaceHandler result) {
		int status = result == null ? -1 : status(result.getAddCommentStatus());
		if (listener != null)
			listener.getStatusLoaded(status);
	}
}
