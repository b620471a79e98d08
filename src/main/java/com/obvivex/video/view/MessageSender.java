/*
 * A Runnable that delivers one prepared Message to its target Handler when run, so the send can be
 * posted or delayed. sendToTarget needs the message's target to be set.
 */
package com.obvivex.video.view;

import android.os.Message;

class MessageSender
  implements Runnable
{
  final FloatWindowTouchListener owner;
  private final Message message;

  MessageSender(FloatWindowTouchListener paramFloatWindowTouchListener, Message paramMessage)
  {
    this.owner = paramFloatWindowTouchListener;
    this.message = paramMessage;
  }

  public void run()
  {
    this.message.sendToTarget();
  }
}
