/*
 * Receives one page of recently watched entries for a LiveRecLoader, in the same way as the
 * recommendation callback. It discards responses older than the owner's latest request and swaps
 * in the new historyPage. Its entries are appended to historyItems, which are shown through the
 * same epgAdapter used for recommendations. A null page shows a network error toast instead of the
 * empty-data toast.
 */
package com.obvivex.video.fragment;

import android.view.View;

import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.util.AppUiUtil;

class HistoryInfoCallback implements PageInfoLongListener
{
  private final boolean reset;
  final LiveRecLoader owner;

  HistoryInfoCallback(LiveRecLoader owner, boolean reset)
  {
    this.owner = owner;
    this.reset = reset;
  }

  @Override
  public void back(VideoBasePageInfo pageInfo, long requestTime)
  {
    // Responses to superseded requests are ignored so a slow old page cannot overwrite a newer
    // list.
    if (requestTime != this.owner.requestTime)
      return;
    this.owner.loadingMore = false;
    this.owner.progressBar.setVisibility(View.GONE);
    if (pageInfo != null)
    {
    	if(this.owner.historyPage!=null)
        {
      	  // When reset, the old page's entry list is cleared before historyPage points at the new
      	  // page.
      	  if(reset)
      		  owner.historyPage.getmOnRecEpgInfos().clear();
      	  owner.historyPage=pageInfo;
        }
        else
        {
      	  owner.historyPage=pageInfo;
        }
      
      if(reset)
      {
      	// The total record count is refreshed only on a first-page load.
      	owner.totalRecords = owner.historyPage.getTotalrecords();
      }
      if ((this.owner.historyPage != null) && (this.owner.historyPage.getmOnRecEpgInfos() != null) && (this.owner.historyPage.getmOnRecEpgInfos().size() > 0))
      {
        // Pages are appended, so historyItems grows with each successful nextPage call.
        owner.historyItems.addAll(this.owner.historyPage.getmOnRecEpgInfos());
        owner.epgAdapter.setData(owner.historyItems);
        owner.epgAdapter.notifyDataSetChanged();
      }
      else
      {
        AppUiUtil.ToastTextShort("没有数据");
        return;
      }
    }
    else
    {
      // A null page is treated as a network failure; items already shown stay in the list.
      AppUiUtil.ToastTextShort("网络错误");
      return;
    }
  }
}
