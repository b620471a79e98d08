package com.obvivex.video.fragment;

import android.app.Activity;

import com.obvivex.video.adapter.LocalFolderAdapter;
import com.syvorix.media.model.DlnaFolder;
import com.obvivex.video.util.lib.LoadEndListener;
import com.obvivex.video.util.lib.LocalMediaLoader;

import java.util.List;

class LocalFoldersLoadListener implements LoadEndListener {

	LocalFoldersLoadListener(LocalImgFragment localImgFragment) {
		this.owner = localImgFragment;
	}
	
	/**
	 * Runs when loading ends, on the scan thread: the folders are stored and, when any were found,
	 * the grid gets its adapter on the main thread.
	 */
	public void loadEnd() {
		
		final List<DlnaFolder> folders = LocalMediaLoader.getInstance(0).getPictureFolders();
		this.owner.folders = folders;
		final Activity activity = this.owner.getActivity();
		if (activity != null && folders != null) {
			activity.runOnUiThread(new Runnable() {
				public void run() {
					owner.folderAdapter = new LocalFolderAdapter(activity, folders);
					owner.gridView.setAdapter(owner.folderAdapter);
				}
			});
		}
	}
	final LocalImgFragment owner;
}
