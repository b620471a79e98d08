/*
 * Handles the flat grid result for the "WNTJ" type of RecommendFragment. It hides the loading bar
 * and drops any response whose timestamp is not the fragment's latest requestTime. The grouped
 * data is flattened into one list and handed to the grid adapter.
 */
package com.obvivex.video.fragment;

import android.view.View;

import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.util.AppUiUtil;

class DefaultDataCallback
  implements PageInfoLongListener
{
  final RecommendFragment fragment;

  DefaultDataCallback(RecommendFragment fragment)
  {
    this.fragment = fragment;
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
        VideoBasePageInfo flattened = this.fragment.flattenPageInfo(info);
        // Only a non-empty flattened list reaches the adapter; an empty result leaves the grid as
        // it was.
        if ((flattened != null) && (flattened.getVideoBaseInfo() != null) && (flattened.getVideoBaseInfo().size() > 0))
        {
          this.fragment.videoList.addAll(flattened.getVideoBaseInfo());
          this.fragment.gridAdapter.setData(this.fragment.videoList);
        }
      }
      else
      {
        AppUiUtil.ToastTextShort("没有数据");
      }
      // The shared list is emptied after every current response, so the next response starts from
      // nothing instead of appending to this one.
      this.fragment.videoList.clear();
    }
  }
}
