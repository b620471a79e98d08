package com.obvivex.video.data;

/** Removal from the friends: answered with the same element as adding to it. */
class RemoveFriendHandler extends SpaceResultHandler {
	private final SpaceDataExcge.getStatusCallback listener;

	RemoveFriendHandler(SpaceDataExcge exchanger, SpaceDataExcge.getStatusCallback listener) {
		super(exchanger);
		this.listener = listener;
	}

	@Override
	void handle(SAXSpaceHandler result) {
		int status = result == null ? -1 : status(result.getAddFriendStatus());
		if (listener != null)
			listener.getStatusLoaded(status);
	}
}
