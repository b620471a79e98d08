package com.obvivex.dlna.view.touch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows on the touch pad what a gesture sent: an arrow from where the finger went down in the
 * swipe's direction, or a ring for OK, until touchClearShow().
 */
public class RemoteTouchShowView extends View {
	static final int NONE = -1;
	static final int UP = 0;
	static final int DOWN = 1;
	static final int LEFT = 2;
	static final int RIGHT = 3;
	static final int OK = 4;
	private static final int LENGTH = 80;

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int shown = NONE;
	private int x;
	private int y;

	public RemoteTouchShowView(Context context) {
		this(context, null);
	}

	public RemoteTouchShowView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(Color.WHITE);
		paint.setStrokeWidth(6);
		paint.setStyle(Paint.Style.STROKE);
	}

	public void touchShowUp(int x, int y) {
		show(UP, x, y);
	}

	public void touchShowDown(int x, int y) {
		show(DOWN, x, y);
	}

	public void touchShowLeft(int x, int y) {
		show(LEFT, x, y);
	}

	public void touchShowRight(int x, int y) {
		show(RIGHT, x, y);
	}

	public void touchShowOk(int x, int y) {
		show(OK, x, y);
	}

	public void touchClearShow() {
		shown = NONE;
		invalidate();
	}

	private void show(int what, int x, int y) {
		this.shown = what;
		this.x = x;
		this.y = y;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int dx = shown == LEFT ? -LENGTH : shown == RIGHT ? LENGTH : 0;
		int dy = shown == UP ? -LENGTH : shown == DOWN ? LENGTH : 0;
		if (shown == OK) {
			canvas.drawCircle(x, y, LENGTH / 2, paint);
		} else if (shown != NONE) {
			canvas.drawLine(x, y, x + dx, y + dy, paint);
			canvas.drawCircle(x + dx, y + dy, 8, paint);
		}
	}
}
