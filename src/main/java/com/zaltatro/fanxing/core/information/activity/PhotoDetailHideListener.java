/*
 * Image-load completion callback for a photo detail fragment; it hides the fragment's progress
 * view when onDone fires.
 */
package com.zaltatro.fanxing.core.information.activity;

import android.view.View;

import com.zaltatro.fanxing.core.common.imagecache.Completion;

final class PhotoDetailHideListener implements Completion {
	private PhotoDetailFragment fragment;
	PhotoDetailHideListener(PhotoDetailFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public final void onDone() {
		fragment.progressView.setVisibility(View.GONE);
	}
}
