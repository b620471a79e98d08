/*
 * Receives the update check result and always hands it to UpdateVisibilityRunnable via
 * runOnUiThread. This way the label changes on the UI thread whichever thread calls checkUpdate.
 */
package com.obvivex.video.activity;

import com.obvivex.video.util.UpdateCallback;

// 检测更新
class UpdateCheckCallback implements UpdateCallback {
	final SetSettingActivity activity;
	UpdateCheckCallback(SetSettingActivity activity) {
		this.activity = activity;
	}
	@Override
	public void checkUpdate(final boolean arg0) {
		activity.runOnUiThread(new UpdateVisibilityRunnable(this, arg0));
	}
}
