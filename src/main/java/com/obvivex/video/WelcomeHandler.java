/*
 * Dispatches message 1 to WelComeActivity.startServiceAndLoad on this handler's thread and ignores
 * any other message.
 */
package com.obvivex.video;

import android.os.Handler;
import android.os.Message;

class WelcomeHandler extends Handler
{
  final WelComeActivity activity;

  WelcomeHandler(WelComeActivity activity)
  {
    this.activity = activity;
  }

  public void handleMessage(Message msg)
  {
    switch (msg.what)
    {
    case 1:
      this.activity.startServiceAndLoad();
      break;
    default:
      break;
    }
  }
}
