/*
 * Applies one page reply for CollectListController. A reply stamped with the latest requestTime
 * hides the progress bar, replaces pageInfo and appends its videos to videoList. It then shows the
 * grid, the empty layout for the type, or the error layout. The clear flag, fixed when the request
 * was made, marks a reload from page one.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.util.AppUiUtil;

// CollectListController： 分页信息回调
class CollectPageCallback implements PageInfoLongListener {
	final CollectListController controller;
	private final boolean clear;

	CollectPageCallback(CollectListController controller, boolean clear) {
		this.controller = controller;
		this.clear = clear;
	}

	@Override
	public void back(VideoBasePageInfo page, long refreshTime) {
		if (refreshTime == controller.requestTime) {
			// Any reply, null or not, ends loading, which lets scroll paging run again.
			controller.progressBar.setVisibility(View.GONE);
			controller.loading = false;
			if (page != null) {

				if (controller.pageInfo != null) {
					// On a reload, the old page's video list is emptied before the new page
					// replaces it.
					if (clear) {
						controller.pageInfo.getVideoBaseInfo().clear();
					}
					controller.pageInfo = page;
				}else{
					controller.pageInfo = page;
				}

				// The total record count is taken only from a reload, not from later pages.
				if (clear) {
					controller.totalRecords = controller.pageInfo
							.getTotalrecords();
				}
				if (controller.pageInfo != null
						&& controller.pageInfo.getVideoBaseInfo() != null) {
					if (controller.pageInfo.getVideoBaseInfo().size() > 0) {
						controller.videoList.addAll(controller.pageInfo
								.getVideoBaseInfo());
						// The adapter gets the whole accumulated list, e.g. 50 earlier items plus
						// 50 new ones gives 100.
						controller.adapter.setData(controller.videoList);
						controller.emptyCollectLayout.setVisibility(View.GONE);
						controller.emptyRecommendLayout.setVisibility(View.GONE);
						controller.errorLayout.setVisibility(View.GONE);
					} else {
						// An empty page shows the empty layout only when nothing is listed yet;
						// types other than collect and recommend get just the toast.
						if(controller.type.equals("collect")){
							if(controller.videoList.size() > 0){
								
							}else{
                                controller.emptyCollectLayout.setVisibility(View.VISIBLE);
							}
						}else if(controller.type.equals("recommend")){
							if(controller.videoList.size() > 0){
								
							}else{
								controller.emptyRecommendLayout.setVisibility(View.VISIBLE);
							}
						}
						
						AppUiUtil.ToastTextShort("没有数据");
					}
				} else {
					
					if(controller.type.equals("collect")){
						if(controller.videoList.size() > 0){
							
						}else{
							controller.emptyCollectLayout.setVisibility(View.VISIBLE);
						}
					}else if(controller.type.equals("recommend")){
						if(controller.videoList.size() > 0){
							
						}else{
							controller.emptyRecommendLayout.setVisibility(View.VISIBLE);
						}
					}
					
					AppUiUtil.ToastTextShort("没有数据");
				}
			} else {
				
				// A null page means the request failed; the error layout appears only if the grid
				// is still empty.
				if(controller.type.equals("collect")){
					if(controller.videoList.size() > 0){
						
					}else{
						controller.errorLayout.setVisibility(View.VISIBLE);
					}
				}else if(controller.type.equals("recommend")){
					if(controller.videoList.size() > 0){
						
					}else{
						controller.errorLayout.setVisibility(View.VISIBLE);
					}
				}
				
				AppUiUtil.ToastTextShort("网络错误");
			}
		}
	}


}
