/*
 * Receives a page of video entries for the presenter's "all" loads, which also use
 * HitShowListCallback, and appends them to the presenter's grid list. It reads and writes the
 * presenter's shared fields directly. Any reply whose request time no longer matches the
 * presenter's latest request is dropped.
 */
package com.obvivex.video.fragment;

import android.view.View;

import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.util.AppUiUtil;

class HitShowPageCallback
  implements PageInfoLongListener
{
  HitShowPageCallback(HitShowPresenter hitShowPresenter, boolean refreshTag)
  {
    this.owner = hitShowPresenter;
    this.refresh = refreshTag;
  }

  public void back(VideoBasePageInfo videoBasePageInfo, long requestTime)
  {
    // Each new load restamps owner.requestTime, so a reply to an older request is ignored here:
    // one stamped 1000 is dropped once a tab switch has restamped 2000.
    if (requestTime == this.owner.requestTime)
    {
      boolean bool = this.refresh;
      this.owner.loadingMore = false;
      this.owner.progressBar.setVisibility(View.GONE);
      if (videoBasePageInfo != null)
      {
        if (this.owner.pageInfo != null)
        {
          if (bool)
            this.owner.pageInfo.getVideoBaseInfo().clear();
          this.owner.pageInfo = videoBasePageInfo;
        }
        else
        {
          this.owner.pageInfo = videoBasePageInfo;
        }
        if (bool)
          this.owner.totalRecords = this.owner.pageInfo.getTotalrecords();
        if ((this.owner.pageInfo != null) && (this.owner.pageInfo.getVideoBaseInfo() != null) && (this.owner.pageInfo.getVideoBaseInfo().size() > 0))
        {
          // Items accumulate across pages; only the presenter's refresh path empties them.
          this.owner.items.addAll(this.owner.pageInfo.getVideoBaseInfo());
          this.owner.adapter.setData(this.owner.items);
          this.owner.adapter.notifyDataSetChanged();
        }
        else
        {
          AppUiUtil.ToastTextShort("没有数据");
        }
      }
    }
  }

  final HitShowPresenter owner;
  private final boolean refresh;
}
