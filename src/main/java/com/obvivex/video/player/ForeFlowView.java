/*
 * An ImageView subclass whose three constructors pass straight through to ImageView; it also
 * declares four float fields for start and last coordinates, all starting at zero.
 */
package com.obvivex.video.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ForeFlowView extends ImageView {
	
	private float startX = 0.0F;
	private float startY = 0.0F;
	private float lastX = 0.0F;
	private float lastY = 0.0F;

	public ForeFlowView(Context context) {
		super(context);
	}

	public ForeFlowView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ForeFlowView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
