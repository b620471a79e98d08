/*
 * Applies an update check result to newVersionText. True shows it with the text 检测到新版本, and false
 * hides it with GONE so it takes no layout space.
 */
package com.obvivex.video.activity;

import android.view.View;

class UpdateVisibilityRunnable implements Runnable {
	private final UpdateCheckCallback parent;
	private final boolean visible;

	UpdateVisibilityRunnable(
			UpdateCheckCallback parent,
			boolean flag) {
		this.parent = parent;
		this.visible = flag;
	}

	@Override
	public void run() {
		if (this.visible) {
			this.parent.activity.newVersionText.setVisibility(View.VISIBLE);
			this.parent.activity.newVersionText.setText("检测到新版本");
		} else {
			this.parent.activity.newVersionText.setVisibility(View.GONE);
		}
	}
}
