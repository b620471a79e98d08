package com.obvivex.video.fragment;

import com.obvivex.video.util.lib.LoadEndListener;
import com.obvivex.video.util.lib.LocalMediaLoader;

class LocalFoldersLoadListener implements LoadEndListener {

	LocalFoldersLoadListener(LocalImgFragment localImgFragment) {
		this.owner = localImgFragment;
	}
	
	/**
	 * Runs when loading ends. Only the folders field is updated, not the adapter.
	 */
	public void loadEnd() {
		
		this.owner.folders = LocalMediaLoader.getInstance(0).getPictureFolders();
	}
	final LocalImgFragment owner;
}
