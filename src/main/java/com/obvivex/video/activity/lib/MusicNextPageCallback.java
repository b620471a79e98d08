/*
 * Receives a further page of music entries for MvPlaylistController, appends it to dataList and
 * refreshes the adapter; with playFirst it also loads and shows the first entry.
 */
package com.obvivex.video.activity.lib;

import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.util.lib.UiUtils;

/**
 * Music page callback
 * */
class MusicNextPageCallback implements PageInfoLongListener
{
  private final boolean playFirst;
  final MvPlaylistController owner;
  MusicNextPageCallback(MvPlaylistController owner, boolean playFirst)
  {
    this.owner = owner;
    this.playFirst = playFirst;
  }

  @Override
  public void back(VideoBasePageInfo obj, long requestTime)
  {
    // A stale reply, one whose requestTime no longer matches the controller's, is ignored
    // completely, with no toast.
    if ( requestTime == owner.requestTime )
    {
      if ( obj != null && obj.getMusicsInfo() != null && obj.getMusicsInfo().size() > 0 )
      {
        owner.loadingMore = false;
        // Each paging value is parsed from a string, so a non-numeric field throws here before
        // dataList changes.
        owner.pageSize = Integer.parseInt(obj.getPageSize());
        owner.currentPage = Integer.parseInt(obj.getCurrentPage());
        owner.totalPage = Integer.parseInt(obj.getTotalPage());
        owner.totalRecords = Integer.parseInt(obj.getTotalrecords());
        owner.dataList.addAll(obj.getMusicsInfo());
        owner.adapter.setData(owner.dataList);
        if ( playFirst )
        {
          owner.adapter.setData(owner.dataList);
          owner.adapter.setVideoId(0);

          // The entry played is dataList's first, which after earlier pages is not part of this
          // page.
          owner.loadAPKUrl(owner.dataList.get(0));
          owner.links = owner.dataList.get(0).webUrl;
          owner.titleView.setText(owner.dataList.get(0).title);
          owner.linkView.setText(owner.links);
          owner.activity.play_load_tv.setText(owner.links);
          owner.listView.setSelection(0);
        }
      }
      else
      {
        UiUtils.ToastTextShort(owner.activity, owner.toast,"没有数据");
      }
    }
  }

}
