/*
 * A RelativeLayout subclass whose two constructors pass straight through to RelativeLayout; it
 * also holds start and last coordinate fields initialised to zero.
 */
package com.obvivex.video.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class MyFloatView extends RelativeLayout {

	private float startX = 0.0F;
	private float startY = 0.0F;

	private float lastX = 0.0F;
	private float lastY = 0.0F;

	public MyFloatView(Context context) {
		super(context);
	}

	public MyFloatView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
