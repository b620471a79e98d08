/*
 * Opens the single-image viewer for a tapped grid item. The picture, its position, the folder
 * name, the fixed source tag "MyResource" and the current folder are passed as intent extras.
 * Clicks for which ClickUtil.isFastDoubleClick returns true are dropped.
 */
package com.obvivex.video.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.util.lib.ClickUtil;

class LocalImgsItemClickListener implements AdapterView.OnItemClickListener{
	final LocalImgsActivity activity;
    LocalImgsItemClickListener(LocalImgsActivity pAc){
    	this.activity = pAc;
    }
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (!ClickUtil.isFastDoubleClick()) {
			Intent intent = new Intent(activity, LocalImgActivity.class);
			intent.putExtra("picuteItem",
			activity. pictures.get(position));
			intent.putExtra("position", position);
			intent.putExtra("folderName1", activity.folderName);
			intent.putExtra("Resource", "MyResource");
			intent.putExtra("category", activity.currentFolder);
			activity.startActivity(intent);
		}
	}
}
