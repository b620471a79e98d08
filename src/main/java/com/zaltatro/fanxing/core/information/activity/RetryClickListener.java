/*
 * Retry link on the photo list's error view: a tap reruns a full NORMAL reload through
 * refreshPhotos.
 */
package com.zaltatro.fanxing.core.information.activity;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
	
	private PhotoListActivity activity;
	RetryClickListener(PhotoListActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.refreshPhotos();
	}
}
