/*
 * Applies the result of the current-hot task to its LiveNowLoader, replacing the shared item list
 * and handing one item to each page fragment.
 */
package com.obvivex.video.fragment;

import android.view.View;

import com.obvivex.video.callbacks.VideoInfoListener;
import com.obvivex.video.entities.VideoListPage;
import com.obvivex.video.util.AppUiUtil;

import java.util.List;

class LiveNowCallback implements VideoInfoListener
{
  final LiveNowLoader owner;

  LiveNowCallback(LiveNowLoader liveNowLoader)
  {
    this.owner = liveNowLoader;
  }

  public void back(VideoListPage page)
  {
    // A null page keeps the previous result, so a failed reload shows the last data again; the
    // no-data toast appears only when no result has ever arrived.
    if (page != null)
      this.owner.liveNowResult = page;
    if (this.owner.liveNowResult != null)
    {
      List list = this.owner.liveNowResult.getList();
      if ((this.owner.liveNowItems != null) && (this.owner.liveNowItems.size() > 0))
        this.owner.liveNowItems.clear();
      this.owner.liveNowItems.addAll(list);
      this.owner.progressBar.setVisibility(View.GONE);
      // Receiver i gets item i; receivers beyond the last entry of liveNowItems get no data.
      if (this.owner.fragmentReceivers.size() > 0)
        for (int i = 0; i < this.owner.fragmentReceivers.size() && i < this.owner.liveNowItems.size(); i++)
          this.owner.fragmentReceivers.get(i).setFragmentData(this.owner.liveNowItems.get(i));
    }
    else
    {
      this.owner.progressBar.setVisibility(View.GONE);
      AppUiUtil.ToastTextShort("没有数据");
    }
  }
}
