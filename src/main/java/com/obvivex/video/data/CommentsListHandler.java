package com.obvivex.video.data;

class CommentsListHandler extends SpaceResultHandler {
	private final SpaceDataExcge.getListCallback listener;

	CommentsListHandler(SpaceDataExcge exchanger, SpaceDataExcge.getListCallback listener) {
		super(exchanger);
		this.listener = listener;
	}

	@Override
	void handle(SAXSpaceHandler result) {
		// null when the answer could not be read; SpaceDataExcge.getPage() then keeps the last count.
		if (result != null)
			SpaceDataExcge.page = result.getPageResult();
		if (listener != null)
			listener.getListLoaded(result == null ? null : result.getCommentInfo());
	}
}
