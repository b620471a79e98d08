/*
 * Shows a blue ring that grows from the point where a touch was released. Each onDraw enlarges the
 * stroked circle by one pixel and calls invalidate again, which animates it frame by frame. alpha
 * is static, so its fade is shared by every DrawView instance.
 */
package com.obvivex.video.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class DrawView extends ImageView {

	public DrawView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public DrawView(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	public DrawView(Context context) {
		super(context);
	}

	public static int alpha = 255;
	int touchX;
	int touchY;
	private boolean animating = false;
	int radius = 30;

	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		Paint paint = new Paint();
		// alpha drops by 3 on every draw. At radius 68 it is set to 100, and it is restored to 255
		// when the animation ends.
		alpha -= 3;
		canvas.drawColor(Color.TRANSPARENT);
		paint.setColor(Color.BLUE);
		paint.setAlpha(alpha);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(5);
		paint.setAntiAlias(true);
		if (animating) {
			radius++;
			// Radius grows from 31 to 87, which is 57 frames, then stops and resets to 30.
			if (radius > 86) {
				animating = false;
				radius = 30;
				alpha = 255;
			}
			if (radius == 68) {
				alpha = 100;
			}
			canvas.drawCircle(touchX, touchY, radius, paint);
			invalidate();
		}
	}

	public boolean onTouchEvent(MotionEvent event) {
		// Every touch event moves the centre point, but only ACTION_UP starts the animation.
		// Returning true keeps the rest of the gesture coming to this view.
		touchX = (int) event.getX();
		touchY = (int) event.getY();

		if (event.getAction() == MotionEvent.ACTION_UP) {
			animating = true;
		}
		invalidate();
		return true;
	}
}
