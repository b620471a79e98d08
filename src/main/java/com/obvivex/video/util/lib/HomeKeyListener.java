/*
 * Three no-argument callbacks that SystemDialogReceiver invokes for home, recent-apps/assist and
 * lock events.
 */
package com.obvivex.video.util.lib;

public interface HomeKeyListener
{
  public abstract void onHomeLongPressed();

  public abstract void onHomePressed();

  public abstract void onLockPressed();
}
