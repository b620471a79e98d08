/*
 * Handles the result of a channel-list page request made through a RefreshTask. It hides the
 * loading bar, stores the first parent channel's child channels on the owner's fragment, and
 * pushes them to the adapter only when the response matches the fragment's latest request time.
 */
package com.obvivex.video.fragment;

import android.view.View;

import com.obvivex.video.callbacks.player.ChannelListPageListener;
import com.obvivex.video.callbacks.player.DLongListener;
import com.obvivex.video.entities.lib.ChannelListPageInfo;

class ChannelDataCallback implements ChannelListPageListener, DLongListener{
  final RefreshTask owner;

  ChannelDataCallback(RefreshTask owner) {
    this.owner = owner;
  }

  @Override
  public void back(ChannelListPageInfo channelListPageInfo, long requestTime) {
    this.owner.fragment.loadingBar.setVisibility(View.GONE);
    if (channelListPageInfo != null) {
      // Only the first parent channel's children are used, so the page must hold at least one
      // parent entry. letvList is replaced even when the response turns out to be stale.
      this.owner.fragment.letvList = (channelListPageInfo.parentChannelList.get(0).childChannelList);
      // A stale response returns here, so neither the adapter update nor onRefreshComplete runs
      // for it.
      if (requestTime != this.owner.fragment.requestTime) {
        return;
      }
      this.owner.fragment.channelAdapter.setData(this.owner.fragment.letvList);
    }
    this.owner.fragment.refreshList.onRefreshComplete();
  }
}
