/*
 * Reports soft-keyboard show and hide from its own height. onSizeChanged calls the listener with
 * KEYBOARD_STATE_SHOW when the height falls below the tallest seen, and with KEYBOARD_STATE_HIDE
 * when it returns to that height after a show.
 */
package com.zaltatro.fanxing.core.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ResizeLayout extends RelativeLayout
{
  public static final byte KEYBOARD_STATE_HIDE = -2;
  public static final byte KEYBOARD_STATE_SHOW = -3;
  private boolean mHasInit;
  private boolean mHasKeybord;
  private int mHeight;
  private OnResizeListener mListener;

  public ResizeLayout(Context context)
  {
    super(context);
  }

  public ResizeLayout(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  public ResizeLayout(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
  }

  protected void onSizeChanged(int w, int h, int oldw, int oldh)
  {
    super.onSizeChanged(w, h, oldw, oldh);
    // mHeight keeps the largest height seen; a smaller height means the keyboard is shown
    int height;
    if (!this.mHasInit)
    {
      this.mHasInit = true;
      height = h;
    }
    else
    {
      height = this.mHeight < h ? h : this.mHeight;
    }
    this.mHeight = height;
    // SHOW fires on every change below the maximum, not just the first: heights 1800, then 1000,
    // then 900 give two SHOW calls.
    if ((this.mHasInit) && (this.mHeight > h))
    {
      this.mHasKeybord = true;
      if (this.mListener != null)
        this.mListener.onKeyBoardStateChange(KEYBOARD_STATE_SHOW);
    }
    // HIDE requires an earlier SHOW, so returning to full height without one reports nothing.
    if ((this.mHasInit) && (this.mHasKeybord) && (this.mHeight == h))
    {
      this.mHasKeybord = false;
      if (this.mListener != null)
        this.mListener.onKeyBoardStateChange(KEYBOARD_STATE_HIDE);
    }
  }

  public void setOnResizeListener(OnResizeListener listener)
  {
    this.mListener = listener;
  }

  public static abstract interface OnResizeListener
  {
    public abstract void onKeyBoardStateChange(byte state);
  }
}
