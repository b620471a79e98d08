/*
 * Receives each page of the general movie filter and merges it into the helper's grid, with toasts
 * and the empty or error layout when nothing usable comes back.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.util.AppUiUtil;

class MovieListCallback implements PageInfoLongListener
{
    final ClassificationMovieHelper helper;

    private final boolean refresh;
    MovieListCallback(ClassificationMovieHelper helper, boolean refresh)
    {
        this.helper = helper;
        this.refresh = refresh;
    }

    @Override
    public void back(VideoBasePageInfo pageInfo, long dataTime)
    {
        // Only the response to the latest request is used; an older one carries a different
        // timestamp and is dropped, loading bar included.
        if (dataTime == helper.currentTime)
        {
            helper.loadingBar.setVisibility(View.GONE);
            if ( pageInfo != null)
            {
                // On refresh the previous page's list is emptied before pageInfo is replaced; in
                // both branches the new page becomes pageInfo.
                if(helper.pageInfo != null){
					if (refresh)
					{
						helper.pageInfo.getVideoBaseInfo().clear();
					}
					helper.pageInfo = pageInfo;
				}else {
					helper.pageInfo = pageInfo;
				}
				if (refresh) {
                    helper.totalRecords = helper.pageInfo.getTotalrecords(); // 第一页 才能使用
				}
                if(helper.pageInfo != null && helper.pageInfo.getVideoBaseInfo() != null && helper.pageInfo.getVideoBaseInfo().size() > 0){
                    // Items are appended: after pages 1 and 2 of 10 items each, videoItems holds
                    // 20, and the whole list goes to the adapter.
                    helper.videoItems.addAll(helper.pageInfo.getVideoBaseInfo());
        			helper.gridAdapter.setData(helper.videoItems);
                    helper.canLoadMore = false;
                    helper.emptyLayout.setVisibility(View.GONE);
                    helper.errorLayout.setVisibility(View.GONE);
                }else {
					AppUiUtil.ToastTextShort("没有数据");
                    // An empty page keeps existing items visible; the empty layout appears only
                    // when nothing has loaded yet.
                    if(helper.videoItems.size() <= 0){
						helper.emptyLayout.setVisibility(View.VISIBLE);
					}
                }
            }else {
				AppUiUtil.ToastTextShort("网络错误");
                if(helper.videoItems.size() <= 0){
					helper.errorLayout.setVisibility(View.VISIBLE);
				}
            }
        }
    }
}
