package com.obvivex.video.menu;

/**
 * Start of the main menu: checks for an update (its dialog shows when one is due) and fetches the
 * categories' videos and the user's lists ahead, so each category shows at once.
 */
class HomeWarmupThread extends Thread {
	final MenuActivity activity;

	HomeWarmupThread(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (activity.needUpdate() && activity.updateDialogListener != null)
			activity.updateDialogListener.sendEmptyMessage(MenuActivity.UI_UPDATE_DAILOG);
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				activity.loadHomeVideos();
				activity.loadUserVideos();
			}
		});
	}
}
