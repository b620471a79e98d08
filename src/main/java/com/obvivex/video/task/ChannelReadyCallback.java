/*
 * Finishes the startup chain after the category load. It refreshes the presenter only when the
 * load reported success and both shared ChannelData tables are non-empty; otherwise nothing
 * happens.
 */
package com.obvivex.video.task;

import com.obvivex.video.callbacks.player.BooleanListener;
import com.obvivex.video.util.ChannelData;

class ChannelReadyCallback implements BooleanListener {
  final VideoListPresenter owner;

  ChannelReadyCallback(final VideoListPresenter owner) {
      this.owner = owner;
  }

  @Override
  public void back(boolean isOK) {
      if (isOK && ChannelData.channelColumns.size() > 0
              && ChannelData.channelFeatureHashMap.size() > 0) {
          owner.refresh();
      }
  }
}
