package com.obvivex.video.recommend;

import com.obvivex.video.listener.LoginListener;

/**
 * Recommendation screen's login dialog: after a login the tab that asked for it loads; a cancel
 * puts the highlight back on the tab last loaded.
 */
class LoginDialogListener implements LoginListener {

	final RecommendActiivity activity;

	LoginDialogListener(RecommendActiivity activity) {
		this.activity = activity;
	}

	@Override
	public void loginSuccess() {
		RecommendActiivity.loginCon = -1;
		activity.loginFlag = true;
		activity.InitRecommend(activity.tabType);
	}

	@Override
	public void loginCancel() {
		activity.loginFlag = true;
		activity.dialogCancel();
	}
}
