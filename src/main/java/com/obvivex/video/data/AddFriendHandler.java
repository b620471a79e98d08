package com.obvivex.video.data;

class AddFriendHandler extends SpaceResultHandler {
	private final SpaceDataExcge.getStatusCallback listener;

	AddFriendHandler(SpaceDataExcge exchanger, SpaceDataExcge.getStatusCallback listener) {
		super(exchanger);
		this.listener = listener;
	}

	@Override
	void handle(SAXSpaceHandler result) {
		int status = result == null ? -1 : status(result.getAddFriendStatus());
		if (result != null)
			exchanger.addFriendInfo = result.getAddFriendInfo();
		if (listener != null)
			listener.getStatusLoaded(status);
	}
}
