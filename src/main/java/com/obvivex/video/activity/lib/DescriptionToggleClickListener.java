/*
 * Click listener that toggles the description view starPlotText2 between showing its full text and
 * a four-line view cut off with an ending ellipsis.
 */
package com.obvivex.video.activity.lib;

import android.text.TextUtils;
import android.view.View;

class DescriptionToggleClickListener implements View.OnClickListener
{
  final VideoDetailActivity owner;
  /**
   * True while the next click should show the full text; it starts true, and each click inverts
   * it.
   */
  boolean expanded;
  DescriptionToggleClickListener(VideoDetailActivity owner)
  {
    this.owner = owner;
    expanded = true;
  }

  @Override
  public void onClick(View v)
  {
    if ( expanded )
    {
      owner.starPlotText2.setEllipsize(null);
      expanded = false;
      owner.starPlotText2.setSingleLine(expanded);
    }
    else
    {
      expanded = true;
      owner.starPlotText2.setEllipsize(TextUtils.TruncateAt.END);
      owner.starPlotText2.setLines(4);
    }
  }
}
