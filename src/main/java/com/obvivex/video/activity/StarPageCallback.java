/*
 * Handles each page of the star filter started by loadStarSelectData, appending results to the
 * helper's grid or showing the empty or error layout.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.util.AppUiUtil;

/**
 * 
 * 明星信息
 * */
class StarPageCallback  implements PageInfoLongListener
{
    final ClassificationMovieHelper helper;
    private final boolean refresh;


    StarPageCallback(ClassificationMovieHelper helper, boolean refresh)
    {
        this.helper = helper;
        this.refresh = refresh;
    }


	@Override
	public void back(VideoBasePageInfo resultInfo, long dataTime) {
		// Responses from superseded requests fail this timestamp check and change nothing.
		if(dataTime == helper.currentTime ){
			helper.loadingBar.setVisibility(View.GONE);
			// Unlike the movie callbacks, this one clears canLoadMore for every current response
			// before the result is inspected, failures included.
			helper.canLoadMore = false;
	        if (resultInfo != null) {
	        	
	            if(helper.pageInfo != null){
	                // On refresh the old page's list is emptied and pageInfo is replaced; total
	                // records are then read from this first page.
	                if(refresh){
	                	helper.pageInfo.getVideoBaseInfo().clear() ;
	                }
	                helper.pageInfo = resultInfo;
	              }
	            else {
	                helper.pageInfo = resultInfo;
	              }
	            if(refresh){
	            	helper.totalRecords = helper.pageInfo.getTotalrecords();
	              }
	            // Data is appended to videoItems. An empty page only shows a toast, and the empty
	            // layout appears when no items have loaded at all.
	            if(helper.pageInfo != null && helper.pageInfo.getVideoBaseInfo() != null && helper.pageInfo.getVideoBaseInfo().size() > 0) {
	            	helper.videoItems.addAll(helper.pageInfo.getVideoBaseInfo());
	            	helper.gridAdapter.setData(helper.videoItems);
                    helper.emptyLayout.setVisibility(View.GONE);
                    helper.errorLayout.setVisibility(View.GONE);
                }else {
                	AppUiUtil.ToastTextShort("没有数据");
                	if(helper.videoItems.size() <= 0){
                		helper.emptyLayout.setVisibility(View.VISIBLE);
                	}
	            }
	            } else {
	            	AppUiUtil.ToastTextShort("网络错误");
	            	if(helper.videoItems.size() <= 0){
                		helper.errorLayout.setVisibility(View.VISIBLE);
                	}
	            }
		}
	}
}
