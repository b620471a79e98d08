package com.obvivex.video.more.local;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Picture folder's grid: opens the full-screen gallery of the folder at the clicked picture.
 */
class GridItemClickListener implements AdapterView.OnItemClickListener {
	final LocalImgsActivity activity;

	GridItemClickListener(LocalImgsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(activity, LocalImgActivity.class);
		intent.putExtra("folderName1", activity.folderName);
		intent.putExtra("position", position);
		intent.putExtra("picturesPath", activity.pictures.get(position).getPath());
		intent.putExtra("category", activity.category);
		activity.startActivity(intent);
	}
}
