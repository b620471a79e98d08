/*
 * Handles each page of the children filter started by loadChildTechList and merges it into the
 * helper's grid, following the same steps as the general movie callback.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.util.AppUiUtil;

class MoviePageCallback  implements PageInfoLongListener
{
    final ClassificationMovieHelper helper;
    private final boolean refresh;


    MoviePageCallback(ClassificationMovieHelper helper, boolean refresh)
    {
        this.helper = helper;
        this.refresh = refresh;
    }


	@Override
	public void back(VideoBasePageInfo pageInfo, long dataTime) {

		// A response whose timestamp differs from helper.currentTime belongs to an earlier request
		// and is ignored entirely.
		if(dataTime == helper.currentTime ){
			 helper.loadingBar.setVisibility(View.GONE);

	            if (pageInfo != null) {
	                if(helper.pageInfo != null){
	                    if(refresh){
	                    	helper.pageInfo.getVideoBaseInfo().clear();
	                    }
	                    helper.pageInfo = pageInfo;
	                }else {
	                    helper.pageInfo = pageInfo;
	                }
	                
	                // Total records are read only on a refresh, when this response is page 1.
	                if(refresh){
	                    helper.totalRecords = helper.pageInfo.getTotalrecords();
	                }
	                // A non-empty page is appended to videoItems, canLoadMore is cleared and both
	                // status layouts are hidden; a second page of 10 after a first page of 10
	                // leaves 20 items.
	                if(helper.pageInfo != null && helper.pageInfo.getVideoBaseInfo() != null && helper.pageInfo.getVideoBaseInfo().size() > 0){
	        			helper.videoItems.addAll(helper.pageInfo.getVideoBaseInfo());
	        			helper.gridAdapter.setData(helper.videoItems);
                        helper.canLoadMore = false;
                        helper.emptyLayout.setVisibility(View.GONE);
                        helper.errorLayout.setVisibility(View.GONE);
	                }else {
						AppUiUtil.ToastTextShort("没有数据");
	                    if(helper.videoItems.size() <= 0){
	                    	helper.emptyLayout.setVisibility(View.VISIBLE);
	                    }
					}
	            } else {
	            	// A null response means the request failed: a network-error toast appears, and
	            	// the error layout appears only if the grid is still empty.
	            	AppUiUtil.ToastTextShort("网络错误");
	                if(helper.videoItems.size() <= 0){
	                	helper.errorLayout.setVisibility(View.VISIBLE);
	                }
	            }
		}
	}
}
