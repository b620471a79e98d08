/*
 * Timer task that, on each run on the timer's thread, posts message 1 to the activity's mHandler.
 */
package com.obvivex.video.activity.lib;

import java.util.TimerTask;

class MessageTimerTask2 extends TimerTask
{
  final VideoDetailActivity owner;
  MessageTimerTask2(VideoDetailActivity owner)
  {
    this.owner = owner;
  }

  @Override
  public void run()
  {
    owner.mHandler.sendEmptyMessage(1);
  }
}
