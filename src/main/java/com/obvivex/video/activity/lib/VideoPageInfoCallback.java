/*
 * Receives a page of star videos and appends it to the activity's list. Replies whose time does
 * not equal activity.requestTime are dropped, so only the latest request is shown. With
 * clearBeforeAdd, the old page's items are cleared and starName takes the new page's total record
 * count.
 */
package com.obvivex.video.activity.lib;

import android.view.View;

import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.util.lib.UiUtils;

class VideoPageInfoCallback implements PageInfoLongListener {
	
	private final boolean clearBeforeAdd;
	
	VideoPageInfoCallback(ObvivexVideoActivity activity, boolean clear){
		this.activity=activity;
		clearBeforeAdd=clear;
	}
	
	public void back(VideoBasePageInfo starInfo, long time) {
		// The loading bar is hidden even for stale replies.
		activity.starLoadingBar.setVisibility(View.GONE);
		if (time == activity.requestTime) {
			if (starInfo != null) {
				// isStarLoaded is set to false on every non-null reply to the current request.
				activity.isStarLoaded = false;
				if (activity.pageInfo != null) {
					if (clearBeforeAdd)
						activity.pageInfo.getVideoBaseInfo().clear();
					activity.pageInfo = starInfo;
				} else {
					activity.pageInfo = starInfo;
				}

				if (clearBeforeAdd)
					activity.starName = activity.pageInfo.getTotalrecords();

				if (activity.pageInfo != null
						&& activity.pageInfo.getVideoBaseInfo() != null
						&& activity.pageInfo.getVideoBaseInfo().size() > 0) {
					activity.videoItems.addAll(activity.pageInfo
							.getVideoBaseInfo());
					// The adapter gets the whole accumulated list, so each page adds to what is
					// already shown.
					activity.starAdapter.setData(activity.videoItems); 
				} else {
					UiUtils.ToastTextShort(activity, activity.toast, "没有数据");
				}
			} else {
				UiUtils.ToastTextShort(activity, activity.toast, "网络错误");
			}
		}
	}
	
	final ObvivexVideoActivity activity;
}
