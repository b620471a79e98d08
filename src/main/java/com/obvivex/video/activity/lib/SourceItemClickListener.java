/*
 * Switches the live stream to another source when an entry in the source list is tapped. Labels
 * are built as 源 plus position plus one, so tapping the entry that matches the current selection
 * only shows a toast. Otherwise the current uri goes to checkPlayErrorUrl. If a channel is loaded,
 * the source at that position is selected, the VLC view is released when soft decoding, and
 * switchSource plays it.
 */
package com.obvivex.video.activity.lib;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

class SourceItemClickListener
  implements AdapterView.OnItemClickListener
{
  final PlayOnliveVideoActivity activity;
  
  SourceItemClickListener(PlayOnliveVideoActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    if (this.activity.sourceAdapter.getSelectItem().equals("源" + (position + 1)))
    {
      this.activity.showToast(this.activity, "正在播放该源");
    }
    else
    {
      this.activity.setLoadingInit();
      if (!TextUtils.isEmpty(this.activity.uri_Url)) {
        this.activity.checkPlayErrorUrl(this.activity.uri_Url);
      }
      if (this.activity.childChannel != null)
      {
        int i = this.activity.m3u8Sources.size();
        this.activity.sourceIndex = position;
        // Example: with two m3u8 sources, position 2 is out of range, so a toast is shown and
        // loadOnlive runs, while sourceIndex still holds 2.
        if (this.activity.sourceIndex >= i)
        {
          this.activity.showToast(this.activity, "该频道无法播放!");
          this.activity.loadOnlive();
        }
        else
        {
          this.activity.sourceAdapter.setSelectItem("源" + (1 + this.activity.sourceIndex));
          if ((this.activity.isSoftDecode) && (this.activity.vlc_videoview != null)) {
            this.activity.vlc_videoview.release(true);
          }
          this.activity.switchSource(this.activity.sourceIndex);
          this.activity.lastSourceIndex = position;
          // Only a successful switch records lastSourceIndex and clears errorUrls.
          this.activity.errorUrls.clear();
        }
      }
    }
  }
}
