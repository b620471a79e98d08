/*
 * Opens the screen that matches the fragment's current mediaType when a row is tapped, and drops
 * rapid repeat taps reported by ClickUtil.
 */
package com.obvivex.video.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.activity.LocalImgsActivity;
import com.obvivex.video.activity.LocalMscActivity;
import com.obvivex.video.activity.lib.LocalVideoActivity;
import com.obvivex.video.util.lib.ClickUtil;
import com.obvivex.video.util.lib.LocalMediaLoader;

class LocalMediaItemClickListener implements AdapterView.OnItemClickListener {

	private final LocalMediaFragment fragment;

	LocalMediaItemClickListener(LocalMediaFragment localmediafragment) {
		fragment = localmediafragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (ClickUtil.isFastDoubleClick())
		return;
		// Re-reads the loader's folder list rather than using items. The tapped position indexes
		// that list directly, so the rows must be in the same order as the loader's list.
		if(fragment.mediaType == 0){
			fragment.pictureFolders = LocalMediaLoader.getInstance(0).getPictureFolders();
			Intent intent = new Intent(fragment.context,LocalImgsActivity.class);
			intent.putExtra("folderName", fragment.pictureFolders.get(position).getFolderName());
			fragment.context.startActivity(intent);
		} else if(fragment.mediaType == 1){
			fragment.musics = LocalMediaLoader.getInstance(1).getMusics();
			Intent intent = new Intent(fragment.context,LocalMscActivity.class);
			intent.putExtra("mscName", fragment.musics.get(position).getTitle());
			// Music and video screens also get the row position; the picture screen gets only the
			// folder name.
			intent.putExtra("position", position);
			fragment.context.startActivity(intent);
		} else if(fragment.mediaType == 2){
			fragment.videos = LocalMediaLoader.getInstance(2).getVideos();
			Intent intent = new Intent(fragment.context,LocalVideoActivity.class);
			intent.putExtra("videoName", fragment.videos.get(position).getTitle());
			intent.putExtra("position", position);
			fragment.context.startActivity(intent);
		}
	}
}
