package com.obvivex.video.data;

class UpdateWeiboTokenHandler extends SpaceResultHandler {
	private final SpaceDataExcge.getStatusCallback listener;

	UpdateWeiboTokenHandler(SpaceDataExcge exchanger, SpaceDataExcge.getStatusCallback listener) {
		super(exchanger);
		this.listener = listener;
	}

	@Override
	void handle(SAXSpaceHandler result) {
		int status = result == null ? -1 : status(result.getLoginStatus());
		// Status 0: logged in with the microblog account.
		if (status == 0) {
			exchanger.setMyPersionalInfo(result.getPersionalInfo());
			exchanger.setWeiboLoginStatus(true);
		}
		if (listener != null)
			listener.getStatusLoaded(status);
	}
}
