/*
 * TextView that always reports itself as focused and ignores focus changes, so the marquee
 * scrolling that TextView runs only for focused views keeps going.
 */
package com.obvivex.video.utils;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

public class AlwaysMarqueeTextView extends TextView
{
	
	public AlwaysMarqueeTextView( Context context, AttributeSet attrs, int defStyle )
	{
		super( context, attrs, defStyle );
	}
	
	
	public AlwaysMarqueeTextView( Context context, AttributeSet attrs )
	{
		super( context, attrs );
	}
	
	
	public AlwaysMarqueeTextView( Context context )
	{
		super( context );
	}
	
	
	/**
	 * Left empty so losing focus never reaches TextView's own focus handling.
	 */
	@Override
	protected void onFocusChanged( boolean focused, int direction, Rect previouslyFocusedRect )
	{
	}
	
	/**
	 * Starts true and is never changed in this class.
	 */
	boolean isFocused = true;
	
	
	@Override
	public boolean isFocused()
	{
		return isFocused;
	}
}
