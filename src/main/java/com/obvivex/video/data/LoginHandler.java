package com.obvivex.video.data;

class LoginHandler extends SpaceResultHandler {
	private final SpaceDataExcge.getStatusCallback listener;

	LoginHandler(SpaceDataExcge exchanger, SpaceDataExcge.getStatusCallback listener) {
		super(exchanger);
		this.listener = listener;
	}

	@Override
	void handle(SAXSpaceHandler result) {
		int status = result == null ? -1 : status(result.getLoginStatus());
		// Status 0: logged in; the user's profile is kept as the current user.
		if (status == 0) {
			exchanger.setMyPersionalInfo(result.getPersionalInfo());
			exchanger.setLoginStatus(true);
		}
		if (listener != null)
			listener.getStatusLoaded(status);
	}
}
