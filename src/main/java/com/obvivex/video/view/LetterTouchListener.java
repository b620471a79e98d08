/*
 * A callback with one method that receives a letter string when the touched letter changes.
 */
package com.obvivex.video.view;

public abstract interface LetterTouchListener
{
  public abstract void onTouchingLetterChanged(String letter);
}
