/*
 * TextView that always reports itself as focused and does nothing on focus changes, so the marquee
 * scrolling that TextView runs for focused views keeps going.
 */
package com.obvivex.video.view.lib;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

public class AlwaysMarqueeTextView extends TextView {
	
	boolean alwaysFocused = true;
	public AlwaysMarqueeTextView(Context context) {
		super(context);
	}
	public AlwaysMarqueeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public AlwaysMarqueeTextView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	public boolean isFocused() {
		//总是返回获得焦点的真
		return alwaysFocused;
	}
	/**
	 * Does not call super, so focus changes run no TextView handling.
	 */
	@Override
	protected void onFocusChanged(boolean focused, int direction,
			Rect previouslyFocusedRect) {
	}

}
