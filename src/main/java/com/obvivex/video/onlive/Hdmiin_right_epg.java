/*
 * A panel that only inflates its layout into itself when built. Its show and hide methods have
 * empty bodies and change nothing, so its visibility has to be set on the view directly.
 */
package com.obvivex.video.onlive;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.obvivex.video.R;

public class Hdmiin_right_epg extends LinearLayout
{
  private LayoutInflater inflater;
  public Hdmiin_right_epg(Context context)
  {
    super(context);
    inflater = (LayoutInflater)context.getSystemService("layout_inflater");
    initView();
  }

  public Hdmiin_right_epg(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    inflater = (LayoutInflater)context.getSystemService("layout_inflater");
    initView();
  }

  private void initView()
  {
    // Using this as root attaches the inflated layout as this panel's children.
    inflater.inflate(R.layout.hdmiin_right_epg, this);
  }

  public void hideView()
  {
	  
  }

  public void showView()
  {
	 
  }
}
