package com.obvivex.video.data;

class ModifyPasswordHandler extends SpaceResultHandler {
	private final SpaceDataExcge.getStatusCallback listener;
	private final String newPwd;

	ModifyPasswordHandler(SpaceDataExcge exchanger, String newPwd, SpaceDataExcge.getStatusCallback listener) {
		super(exchanger);
		this.newPwd = newPwd;
		this.listener = listener;
	}

	@Override
	void handle(SAXSpaceHandler result) {
		int status = result == null ? -1 : status(result.getModifyPwdStatus());
		// Status 0: changed; the current user's password follows.
		if (status == 0 && exchanger.getMyPersionalInfo() != null)
			exchanger.getMyPersionalInfo().setPassword(newPwd);
		if (listener != null)
			listener.getStatusLoaded(status);
	}
}
