/*
 * Runnable that closes the detail activity's loading dialog, which it reaches through the
 * PlayStartHandler that posts it.
 */
package com.obvivex.video.activity.lib;

class CancelLoadingRunnable implements Runnable
{
  final PlayStartHandler owner;
  CancelLoadingRunnable(PlayStartHandler owner)
  {
    this.owner = owner;
  }

  @Override
  public void run()
  {
    owner.owner.loadingDialogLib.cancel();
  }
}
