/*
 * Tracks the picture selected in the viewer. It stores the index and the item on the activity, and
 * while a remote display is running it sends each newly selected picture with doRemote so the
 * remote follows the selection.
 */
package com.obvivex.video.activity;

import android.view.View;
import android.widget.AdapterView;


class LocalImgItemSelectedListener implements AdapterView.OnItemSelectedListener{
	final LocalImgActivity activity;
    LocalImgItemSelectedListener(LocalImgActivity pAc){
    	this.activity = pAc;
    }
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		activity.selectedIndex = position;
		activity. pictureItem = activity. pictures.get(position);
		if(activity.isRemoteRunning){
			activity.doRemote(activity.pictureItem);
		}
	}
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}
}
