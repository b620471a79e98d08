/*
 * A frame layout whose measured width always matches the content width of the owning grid.
 */
package com.obvivex.video.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

class GridHeaderContainer extends FrameLayout
{
  final HeaderFooterGridView owner;

  public GridHeaderContainer(HeaderFooterGridView owner, Context context)
  {
    super(context);
    this.owner = owner;
  }

  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    int i = View.MeasureSpec.getMode(widthMeasureSpec);
    // Keeps the incoming width mode but sets the size to the owner's measured width minus both
    // paddings, for example 1080 - 24 - 24 = 1032. The height spec passes through unchanged.
    int j = View.MeasureSpec.makeMeasureSpec(-this.owner.getPaddingLeft() - this.owner.getPaddingRight() + this.owner.getMeasuredWidth(), i);
    super.onMeasure(j, heightMeasureSpec);
  }
}
