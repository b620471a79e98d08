/*
 * Receives one page of recommended programme entries for a LiveRecLoader. Stale responses are
 * dropped by comparing request times. The new page replaces the owner's epgPage, and its entries
 * are appended to epgItems for the shared epgAdapter. The reset flag marks a first-page load,
 * which clears old entries and records the total count.
 */
package com.obvivex.video.fragment;

import android.view.View;

import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.util.AppUiUtil;

class EpgInfoCallback implements PageInfoLongListener
{
  private final boolean reset;
  final LiveRecLoader owner;

  EpgInfoCallback(LiveRecLoader owner, boolean reset)
  {
    this.owner = owner;
    this.reset = reset;
  }

  @Override
  public void back(VideoBasePageInfo pageInfo, long requestTime)
  {
    // Only the owner's latest request is applied; an older response leaves loadingMore and the
    // progress bar as they are for the newer request.
    if (requestTime != this.owner.requestTime)
      return;
    this.owner.loadingMore = false;
    this.owner.progressBar.setVisibility(View.GONE);
    if (pageInfo != null)
    {
    	
    	if(this.owner.epgPage!=null)
        {
      	  // On reset, the previous page's own entry list is emptied before the page object is
      	  // swapped out.
      	  if(reset)
      		  owner.epgPage.getmOnRecEpgInfos().clear();
      	  owner.epgPage=pageInfo;
        }
        else
        {
      	  owner.epgPage=pageInfo;
        }
      
      if(reset)
      {
      	// totalRecords is taken only from the first page of a fresh load, not from later pages.
      	owner.totalRecords = owner.epgPage.getTotalrecords();
      }
      if ((this.owner.epgPage != null) && (this.owner.epgPage.getmOnRecEpgInfos() != null) && (this.owner.epgPage.getmOnRecEpgInfos().size() > 0))
      {
        // Entries accumulate across pages: after pages 1 and 2 of 50 each, epgItems holds 100.
        owner.epgItems.addAll(this.owner.epgPage.getmOnRecEpgInfos());
        owner.epgAdapter.setData(owner.epgItems);
        owner.epgAdapter.notifyDataSetChanged();
      }
      else
      {
        // An empty or missing entry list shows a toast and leaves the existing items on screen.
        AppUiUtil.ToastTextShort("没有数据");
        return;
      }
      return;
    }
    AppUiUtil.ToastTextShort("没有数据");
  }
}
