/*
 * Finishes the local media activity on click; the clicked view is not used.
 */
package com.obvivex.video.activity;

import android.view.View;

class LocalMediaBackListener implements android.view.View.OnClickListener{
	final LocalMediaActivity activity;
    
    LocalMediaBackListener(LocalMediaActivity pAc){
       activity=pAc;
    }
	@Override
	public void onClick(View arg0) {
		activity.finish();
	}
}
