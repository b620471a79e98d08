/*
 * Handles the grouped result for every type except "WNTJ" in RecommendFragment. After the
 * staleness check against requestTime, it caches the raw grouped page under its category key. It
 * then rebuilds pageInfo as padded groups and shows them with every group expanded.
 */
package com.obvivex.video.fragment;

import android.view.View;

import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.GroupedVideoBasePageInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.util.AppUiUtil;

class RecommendDataCallback
  implements PageInfoLongListener
{
  final RecommendFragment fragment;
  private final String categoryKey;

  RecommendDataCallback(RecommendFragment fragment, String categoryKey)
  {
    this.fragment = fragment;
    this.categoryKey = categoryKey;
  }

  @Override
  public void back(VideoBasePageInfo info, long time)
  {
    this.fragment.loadingBar.setVisibility(View.GONE);
    // ignore results of outdated requests
    if (time == this.fragment.requestTime)
    {
      if (info != null)
      {
        // The cast requires the task to deliver a GroupedVideoBasePageInfo; any other subtype
        // throws ClassCastException here.
        GroupedVideoBasePageInfo grouped = (GroupedVideoBasePageInfo)info;
        // The cache is keyed by the type this callback was created with;
        // RecForYouGroupClickListener later reads it back by currentType.
        this.fragment.cachedPages.put(this.categoryKey, grouped);
        this.fragment.pageInfo = this.fragment.buildExpandableInfo(grouped);
        if ((this.fragment.pageInfo.getVideoBase() != null) && (this.fragment.pageInfo.getVideoBase() != null) && (this.fragment.pageInfo.getVideoBase().size() > 0))
        {
          this.fragment.expandableAdapter.setData(this.fragment.pageInfo);
          this.fragment.expandableList.setSelector(android.R.color.white);
          int size = this.fragment.pageInfo.getVideoBase().size();
          // Every group is expanded up front because group taps are consumed to open an activity
          // and never toggle expansion.
          for (int i = 0; i < size; i++)
            this.fragment.expandableList.expandGroup(i);
        }
      }
      else
      {
        AppUiUtil.ToastTextShort("没有数据");
      }
    }
  }
}
