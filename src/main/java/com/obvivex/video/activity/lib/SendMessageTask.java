/*
 * Timer task that, on each run, posts empty message 456456 to the activity's mHandler, moving the
 * work to the handler's thread.
 */
package com.obvivex.video.activity.lib;

import java.util.TimerTask;

class SendMessageTask
  extends TimerTask
{
  final PlayOnliveVideoActivity activity;
  
  SendMessageTask(PlayOnliveVideoActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void run()
  {
    this.activity.mHandler.sendEmptyMessage(456456);
  }
}
