/*
 * When the picture loader signals completion, stores its folder list on LocalMediaFragment; the
 * fragment's items are not rebuilt here.
 */
package com.obvivex.video.fragment;

import com.obvivex.video.util.lib.LoadEndListener;
import com.obvivex.video.util.lib.LocalMediaLoader;

class PictureFolderLoadListener implements LoadEndListener {

	private final LocalMediaFragment fragment;

	PictureFolderLoadListener(LocalMediaFragment localmediafragment) {
		super();
		fragment = localmediafragment;
	}

	@Override
	public void loadEnd() {
		fragment.pictureFolders = LocalMediaLoader.getInstance(0).getPictureFolders();
	}
}
