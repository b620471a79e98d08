/*
 * Applies a photo-page response to PhotoListActivity. Every answer first ends the pull-to-refresh
 * animation. The result then fills the grid or shows the empty view; a failure toasts and, for a
 * first load, shows the retry view.
 */
package com.zaltatro.fanxing.core.information.activity;

import android.view.View;

import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.widget.pulltorefresh.LoadState;
import com.zaltatro.fanxing.core.information.event.PhotoGalleyEvent;
import com.zaltatro.fanxing.core.protocol.photo.PhotoListListener;
import com.zaltatro.fanxing.core.protocol.photo.entity.PhotoListInfoEntity;

import de.greenrobot.event.EventBus;

final class PhotoListCallback implements PhotoListListener {

	private PhotoListActivity activity;
	PhotoListCallback(PhotoListActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onSuccess(PhotoListInfoEntity photoListInfo) {
		activity.gridView.onRefreshComplete();

		// Accepts the page when appending or when it has items: NORMAL and REFRESH replace the
		// grid, while LOADMORE appends, so even an empty load-more page advances page. Only an
		// empty first load or refresh shows the no-data view.
		if(activity.loadState == LoadState.LOADMORE || photoListInfo.list.size() > 0){
			if(activity.loadState != LoadState.LOADMORE){
				activity.adapter.clearItems();
			}
			activity.adapter.addItems(photoListInfo.list);
			activity.adapter.notifyDataSetChanged();
			
			activity.page++;
			activity.loadingView.setVisibility(View.GONE);
			activity.refreshView.setVisibility(View.GONE);
			activity.noDataView.setVisibility(View.GONE);
			activity.gridView.setVisibility(View.VISIBLE);
			
			// Other screens receive the page just loaded through this "change" event.
			EventBus.getDefault().post(new PhotoGalleyEvent("change", photoListInfo));
		}else{
			activity.loadingView.setVisibility(View.GONE);
			activity.refreshView.setVisibility(View.GONE);
			activity.noDataView.setVisibility(View.VISIBLE);
			activity.gridView.setVisibility(View.GONE);			
		}
	}

	@Override
	public final void onFailure(String errorMessage) {
		activity.gridView.onRefreshComplete();
		
		activity.toast = AppUtils.showShortToast(activity.activityContext, errorMessage);
		// Refresh and load-more failures keep the grid already shown; only a NORMAL load falls
		// back to the retry view.
		if (activity.loadState == LoadState.NORMAL) {
			activity.loadingView.setVisibility(View.GONE);
			activity.refreshView.setVisibility(View.VISIBLE);
			activity.noDataView.setVisibility(View.GONE);
			activity.gridView.setVisibility(View.GONE);
		} 	
	}
}
