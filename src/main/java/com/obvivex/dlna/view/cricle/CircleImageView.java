package com.obvivex.dlna.view.cricle;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * One button of the remote's round key pad (CircleLayout places it on the ring or in the centre).
 */
public class CircleImageView extends ImageView {
	public CircleImageView(Context context) {
		super(context);
	}

	public CircleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
