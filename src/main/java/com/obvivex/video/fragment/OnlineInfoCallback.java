/*
 * Receives one page of hot online channels for a LiveRecLoader. It drops responses older than the
 * owner's latest request and swaps in the new onlinePage. Its entries are appended to onlineItems
 * and shown through onlineAdapter. A reset load also clears the previous page's list and records
 * the total count. Unlike the other page callbacks, a null page shows no toast; only the progress
 * bar is hidden.
 */
package com.obvivex.video.fragment;

import android.view.View;

import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.util.AppUiUtil;

class OnlineInfoCallback implements PageInfoLongListener
{
  private final boolean reset;
  final LiveRecLoader owner;

  OnlineInfoCallback(LiveRecLoader owner, boolean reset)
  {
    this.owner = owner;
    this.reset = reset;
  }

  //获取到数据后进行页面数据绑定
  @Override
  public void back(VideoBasePageInfo videoBasePageInfo, long requestTime)
  {
    // Only the latest request's response is applied; older ones return before touching loadingMore
    // or the progress bar.
    if (requestTime != this.owner.requestTime)
      return;
    this.owner.loadingMore = false;
    this.owner.progressBar.setVisibility(View.GONE);
    if (videoBasePageInfo != null)
    {
    	if(this.owner.onlinePage!=null)
        {
      	  // On reset, the old page's own list is emptied before onlinePage points at the new page.
      	  if(reset)
      		  owner.onlinePage.getmOnlineInfos().clear();
      	  owner.onlinePage=videoBasePageInfo;
        }
        else
        {
      	  owner.onlinePage=videoBasePageInfo;
        }
      if(reset)
      {
      	// The total record count is taken only from the first page of a fresh load.
      	owner.totalRecords = owner.onlinePage.getTotalrecords();
      }
      if ((this.owner.onlinePage != null) && (this.owner.onlinePage.getmOnlineInfos() != null) && (this.owner.onlinePage.getmOnlineInfos().size() > 0))
      {
    
    	 // Entries are appended across pages, replacing the cached data the reset load showed.
    	 owner.onlineItems.addAll(this.owner.onlinePage.getmOnlineInfos());
         owner.onlineAdapter.setData(owner.onlineItems);
         owner.onlineAdapter.notifyDataSetChanged();
      }
      else
      {
        // An empty page shows a toast and keeps the current items.
        AppUiUtil.ToastTextShort("没有数据");
        return;
      }
      return;
    }
   
  }
}
