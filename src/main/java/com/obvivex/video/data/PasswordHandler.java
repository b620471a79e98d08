package com.obvivex.video.data;

class PasswordHandler extends SpaceResultHandler {
	private final SpaceDataExcge.getPwdStatusCallback listener;

	PasswordHandler(SpaceDataExcge exchanger, SpaceDataExcge.getPwdStatusCallback listener) {
		super(exchanger);
		this.listener = listener;
	}

	@Override
	void handle(SAXSpaceHandler result) {
		if (listener == null)
			return;
		if (result == null)
			listener.getStatusLoaded(-1, null);
		else
			listener.getStatusLoaded(status(result.getPassWordStatus()), result.getPassWordStatusMsg());
	}
}
