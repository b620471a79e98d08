/*
 * A seek bar that is measured and drawn on its side so that it runs vertically. onMeasure swaps
 * the width and height specs and the measured results. onDraw rotates the canvas a quarter turn
 * and shifts it by the height, and touches along the y axis become progress values with the top of
 * the bar at the maximum.
 */
package com.obvivex.video.dlna.local.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

public class MoreLocalSeekBar extends SeekBar {

    private Bitmap thumbBitmap;
    private BitmapDrawable thumbDrawable;

    public MoreLocalSeekBar(Context context) {
        super(context);
        this.thumbBitmap = BitmapFactory.decodeResource(getResources(), 2130838365);
    }

    public MoreLocalSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.thumbBitmap = BitmapFactory.decodeResource(getResources(), 2130838365);
        this.thumbDrawable = new BitmapDrawable(getResources(), this.thumbBitmap);
        setThumb(this.thumbDrawable);
    }

    public MoreLocalSeekBar(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.thumbBitmap = BitmapFactory.decodeResource(getResources(), 2130838365);
    }

    protected synchronized void onDraw(Canvas canvas) {
        canvas.rotate(-90.0f);
        canvas.translate(-getHeight(), 0);
        this.thumbDrawable.draw(canvas);
        super.onDraw(canvas);
    }

    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(h, w, oldh, oldw);
    }

    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (!isEnabled()) {
            return false;
        }
        switch (motionEvent.getAction()) {
            default:
                break;

            case 0:
            case 1:
            case 2:
                System.out.println("setProgress " + (getMax() - (int) (getMax() * motionEvent.getY() / getHeight())));
                // Progress is the maximum minus the touch's share of the height. With max 100,
                // height 200 and y 50, this gives 100 - 25 = 75. Down, up and move events (actions
                // 0, 1 and 2) all update it.
                setProgress(getMax() - (int) (getMax() * motionEvent.getY() / getHeight()));
                // Passing width and height here makes the overridden onSizeChanged hand them to
                // the superclass swapped.
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                break;
        }
        return true;
    }
}
