/*
 * Receives a page of music entries for MvPlaylistController, appends them to the shared dataList
 * and adapter, and, when built with playFirst, loads and shows the first entry.
 */
package com.obvivex.video.activity.lib;

import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.util.lib.UiUtils;

/**
 * Music page callback
 * */
class MusicFirstPageCallback implements PageInfoLongListener
{
  private final boolean playFirst;
  final MvPlaylistController owner;
  MusicFirstPageCallback(MvPlaylistController owner, boolean playFirst)
  {
    this.owner = owner;
    this.playFirst = playFirst;
  }

  @Override
  public void back(VideoBasePageInfo obj, long requestTime)
  {
    // Replies whose requestTime differs from the controller's latest are dropped, so only the
    // newest request updates the list.
    if ( requestTime == owner.requestTime )
    {
      if ( obj != null && obj.getMusicsInfo() != null && obj.getMusicsInfo().size() > 0 )
      {
        owner.loadingMore = false;
        // The paging fields arrive as strings; a non-numeric value makes parseInt throw before any
        // list change.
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
          // Index 0 is the first entry of the whole accumulated list, not of the page just
          // received.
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
