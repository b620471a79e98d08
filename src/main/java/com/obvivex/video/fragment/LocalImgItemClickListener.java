/*
 * Opens LocalImgsActivity for the tapped folder and passes its name as the "folderName" extra.
 */
package com.obvivex.video.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.activity.LocalImgsActivity;
import com.obvivex.video.util.lib.ClickUtil;
import com.obvivex.video.util.lib.LocalMediaLoader;

class LocalImgItemClickListener implements AdapterView.OnItemClickListener {

	LocalImgItemClickListener(LocalImgFragment localImgFragment) {
		this.owner = localImgFragment;
	}
	
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		// Taps that the click utility treats as fast double clicks open nothing.
		if (ClickUtil.isFastDoubleClick())
			return;
		
		// The list is re-read from the loader, so position indexes the loader's current folder
		// list.
		this.owner.folders = LocalMediaLoader.getInstance(0).getPictureFolders();
		
		Intent intent = new Intent(this.owner.getActivity(), LocalImgsActivity.class);
		intent.putExtra("folderName", this.owner.folders.get(position).getFolderName());
		
		this.owner.getActivity().startActivity(intent);
	}
	
	final LocalImgFragment owner;
}
