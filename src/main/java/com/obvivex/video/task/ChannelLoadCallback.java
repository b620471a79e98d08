/*
 * Reacts to the outcome of the channel-feature load that VideoListPresenter.loadData starts.
 * Whether that load succeeded or failed, it moves on to loading the channel categories through
 * loadDataTitle.
 */
package com.obvivex.video.task;

import com.obvivex.video.callbacks.player.BooleanListener;

class ChannelLoadCallback implements BooleanListener {
  final VideoListPresenter owner;

  ChannelLoadCallback(final VideoListPresenter owner) {
      this.owner = owner;
  }

  @Override
  public void back(boolean isOK) {
      if (isOK) {
          owner.loadDataTitle();
      } else {
          owner.loadDataTitle();
      }
  }
}
