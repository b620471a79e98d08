/*
 * Routes clicks on the local-media screen. The back layout finishes the activity, and the image,
 * music and video views switch to tabs 0, 1 and 2 through showTab. Unknown ids are ignored.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.R;
import com.obvivex.video.util.lib.LogUtil;

class LocalClickListener implements View.OnClickListener{
final LocalActivity activity;
    
    LocalClickListener(LocalActivity pActivity){
    	this.activity = pActivity;
    }
    @Override
	public  void onClick(View v) {
		switch (v.getId()) {
		case R.id.localMediaBackLayout:
			activity.finish();
			break;
		case R.id.localImg:
			activity.showTab(0);
			break;
		case R.id.localMsc:
			LogUtil.out("--------");
			activity.showTab(1);
			break;
		case R.id.localVideo:
			activity.showTab(2);
			break;

		default:
			break;
		}		
	}
}
