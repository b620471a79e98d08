/*
 * Toggles the like on the current gallery photo and ignores taps that come within 1500 ms of the
 * last accepted one.
 */
package com.zaltatro.fanxing.core.information.activity;

import android.view.View;

final class PraiseClickListener implements View.OnClickListener {

	private PhotoGalleryActivity activity;
	PraiseClickListener(PhotoGalleryActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {		
		long now = System.currentTimeMillis();
		// lastActionTime moves only on accepted taps: of taps at t, t+1000 and t+1600 ms, the
		// first and third run. A hasParise other than "1" or "0" does nothing.
		if(now - activity.lastActionTime > 1500){
			activity.lastActionTime = now;
			
			String hasPraise = activity.photoList.get(activity.currentIndex).hasParise;
			if("1".equalsIgnoreCase(hasPraise)){
				PhotoGalleryActivity.cancelPraise(activity);
			}else if("0".equalsIgnoreCase(hasPraise)){
				PhotoGalleryActivity.praisePhoto(activity);
			}			
		}
	}
}
