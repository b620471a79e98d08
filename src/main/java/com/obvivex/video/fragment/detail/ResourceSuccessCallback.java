/*
 * Once a resource request reports back, starts loading the play address of the first entry in
 * resourceInfoList. It does the same whether isSucc is true or false, and does nothing when the
 * list is empty.
 */
package com.obvivex.video.fragment.detail;

import com.obvivex.video.callbacks.player.SuccessBooleanListener;

class ResourceSuccessCallback implements SuccessBooleanListener {
	final VideoSeriesFragment fragment;

	ResourceSuccessCallback(VideoSeriesFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void success(boolean isSucc) {
		if (fragment.resourceInfoList.size() > 0) {
			fragment.loadApkUrl(fragment.resourceInfoList.get(0));
		}
	}
}
