/*
 * Applies one page of regular channel videos to the presenter's shared state. It ignores replies
 * from superseded requests and hides the progress bar. It then swaps in the new pageInfo, appends
 * its items to videoList and hands them to the adapter, and shows the empty or network-error view
 * only when the grid is still empty.
 */
package com.obvivex.video.task;

import android.view.View;

import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.LogUtil;

class VideoPageCallback implements PageInfoLongListener {
  final VideoListPresenter owner;
  private final boolean isRefresh;
   
  VideoPageCallback(final VideoListPresenter owner,boolean isRefresh) {
      this.owner = owner;
      this.isRefresh=isRefresh;
  }

  @Override
  public void back(VideoBasePageInfo pinfo, long tStamp) {

      // loadVideoPage restamps currentTime on each request, so a reply whose stamp differs belongs
      // to an older request and is dropped.
      if (tStamp != owner.currentTime)
          return;
      owner.progressBar.setVisibility(View.GONE);
      if (pinfo != null) {
          if (owner.pageInfo != null) {
              // On refresh, the previous page's item list is cleared before pageInfo is replaced
              // with the new one.
              if (isRefresh) {
            	owner.pageInfo.getVideoBaseInfo().clear();
              }
              owner.pageInfo = pinfo;
          } else {
        	  owner.pageInfo = pinfo;
          }

          if (isRefresh) {
            // The total is read only on refresh; later pages leave totalRecords as it was.
            owner.totalRecords = owner.pageInfo.getTotalrecords();
          }
          
          if (owner.pageInfo != null
                  && owner.pageInfo.getVideoBaseInfo() != null
                  && owner.pageInfo.getVideoBaseInfo().size() > 0) {
             
              // Pages accumulate in videoList; after page 2 it holds the items of pages 1 and 2.
              owner.videoList.addAll(owner.pageInfo.getVideoBaseInfo());
              owner.adapter.setData(owner.videoList);
              // Logs every accumulated title together with the current pageIndex.
              for (int i = 0; i < owner.videoList.size(); i++) {
                  LogUtil.out("----:" + owner.videoList.get(i).title + "===:"
                          + owner.pageIndex);
              }
              // Unlike StarDataCallback, hasMore is cleared here only when a non-empty page
              // arrived.
              owner.hasMore = false;
              owner.emptyView.setVisibility(View.GONE);
              owner.networkErrorView.setVisibility(View.GONE);
          } else {
        	  AppUiUtil.ToastTextShort("没有数据");
              // The empty view appears only if no items have been loaded so far.
              if (owner.videoList.size() <= 0) {
                  owner.emptyView.setVisibility(View.VISIBLE);
              }
          }
      } else {
    	  AppUiUtil.ToastTextShort("网络错误");
          // A null page signals a failed request. The network-error view shows only while the grid
          // holds no items.
          if (owner.videoList.size() <= 0) {
              owner.networkErrorView.setVisibility(View.VISIBLE);
          }
      }
  }
}
