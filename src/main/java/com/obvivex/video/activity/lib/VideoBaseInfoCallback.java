/*
 * Handles a page of related videos for the star section: it hides the progress bar, drops stale
 * replies by requestTime2, replaces pageInfo2, and appends its entries to starShowList for the
 * adapter.
 */
package com.obvivex.video.activity.lib;

import android.view.View;

import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.util.lib.UiUtils;

/**
 * video callback
 * */
class VideoBaseInfoCallback implements PageInfoLongListener
{
  private final boolean isRefresh;
  final VideoDetailActivity owner;
  VideoBaseInfoCallback(VideoDetailActivity owner, boolean isRefresh)
  {
    this.owner = owner;
    this.isRefresh = isRefresh;
  }

  @Override
  public void back(VideoBasePageInfo obj, long requestTime)
  {
    owner.starLoadProgressBar.setVisibility(View.GONE);
    if ( requestTime == owner.requestTime2 )
    {
      if ( obj != null )
      {
        owner.isLoadingStar = false;
        // On refresh, the previous page's list is cleared before pageInfo2 is replaced;
        // starShowList itself is not cleared here, so entries keep accumulating.
        if ( owner.pageInfo2 != null )
        {
          if ( isRefresh )
          {
            owner.pageInfo2.getVideoBaseInfo().clear();
          }
          owner.pageInfo2 = obj;
        }
        else
        {
          owner.pageInfo2 = obj;
        }
        if ( isRefresh )
        {
          owner.playUrl = owner.pageInfo2.getTotalrecords();
        }
        // An empty entry list toasts no data; a null reply toasts a network error and leaves
        // isLoadingStar as it was.
        if ( owner.pageInfo2 != null && owner.pageInfo2.getVideoBaseInfo() != null
             && owner.pageInfo2.getVideoBaseInfo().size() > 0 )
        {
          owner.starShowList.addAll(owner.pageInfo2.getVideoBaseInfo());
          owner.starRelatedAdapter.setData(owner.starShowList);
        }
        else
        {
          UiUtils.ToastTextShort(owner, owner.toast, "没有数据");
        }
      }
      else
      {
        UiUtils.ToastTextShort(owner, owner.toast, "网络错误");
      }
    }
  }
}
