package com.obvivex.video.menu;

import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.data.LoginManager;
import com.obvivex.video.data.SpaceDataExcge;
import com.obvivex.video.meta.VideoInfo;

/**
 * Space category: a long press on a watched video removes it from the history; once the service
 * confirms, the grid drops it.
 */
class GalleryLongClickListener implements AdapterView.OnItemLongClickListener {
	final MenuActivity activity;

	GalleryLongClickListener(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		if (activity.videoList == null || position >= activity.videoList.size())
			return false;
		final VideoInfo video = activity.videoList.get(position);
		LoginManager.getInstance().toRemoveHistory(video.getClassId(), video.getId(), video.getmSubTitle(),
				video.getmPlayId(), new SpaceDataExcge.getStatusCallback() {
					@Override
					public void getStatusLoaded(int status) {
						if (status != 0)
							return;
						activity.videoList.remove(video);
						if (activity.spaceGridAdapter != null)
							activity.spaceGridAdapter.notifyDataSetChanged();
					}
				});
		return true;
	}
}
