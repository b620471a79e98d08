/*
 * Wraps WelComeActivity.startServiceAndLoad as a Runnable so that step can be posted or scheduled.
 */
package com.obvivex.video;

class WelcomeRunnable
  implements Runnable
{
  final WelComeActivity activity;

  WelcomeRunnable(WelComeActivity activity)
  {
    this.activity = activity;
  }

  public void run()
  {
    this.activity.startServiceAndLoad();
  }
}
