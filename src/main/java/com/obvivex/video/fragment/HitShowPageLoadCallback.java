/*
 * Handles the reply to a category page request started by the presenter's loadLiveHitShowData,
 * appending the new entries to the shared item list. Unlike HitShowPageCallback, it also shows a
 * network-error toast when the reply is null. Replies whose request time differs from the
 * presenter's latest are dropped.
 */
package com.obvivex.video.fragment;

import android.view.View;

import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.util.AppUiUtil;

class HitShowPageLoadCallback
  implements PageInfoLongListener
{
  HitShowPageLoadCallback(HitShowPresenter hitShowPresenter, boolean refreshTag)
  {
    this.owner = hitShowPresenter;
    this.refresh = refreshTag;
  }

  public void back(VideoBasePageInfo videoBasePageInfo, long requestTime)
  {
    if (requestTime == this.owner.requestTime)
    {
      boolean bool = this.refresh;
      this.owner.loadingMore = false;
      this.owner.progressBar.setVisibility(View.GONE);
      if (videoBasePageInfo != null)
      {
        if (this.owner.pageInfo != null)
        {
          // On refresh the previous page's entry list is emptied before the new page replaces it.
          if (bool)
            this.owner.pageInfo.getVideoBaseInfo().clear();
          this.owner.pageInfo = videoBasePageInfo;
        }
        else
        {
          this.owner.pageInfo = videoBasePageInfo;
        }
        // totalRecords is taken only from the first page of a refreshed load.
        if (bool)
          this.owner.totalRecords = this.owner.pageInfo.getTotalrecords();
        if ((this.owner.pageInfo != null) && (this.owner.pageInfo.getVideoBaseInfo() != null) && (this.owner.pageInfo.getVideoBaseInfo().size() > 0))
        {
          this.owner.items.addAll(this.owner.pageInfo.getVideoBaseInfo());
          this.owner.adapter.setData(this.owner.items);
          this.owner.adapter.notifyDataSetChanged();
        }
        else
        {
          AppUiUtil.ToastTextShort("没有数据");
        }
      }
      else
      {
        AppUiUtil.ToastTextShort("网络错误");
      }
    }
  }

  final HitShowPresenter owner;
  private final boolean refresh;
}
