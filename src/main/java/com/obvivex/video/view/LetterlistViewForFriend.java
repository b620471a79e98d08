/*
 * Draws a vertical index column of "#" and A–Z and turns a finger's vertical position into a
 * letter reported to a LetterTouchListener. dispatchTouchEvent maps each touch to a slot index and
 * stores it in selectedIndex and the touching flag, then calls invalidate so onDraw repaints with
 * a background tint and the selected letter highlighted; lifting the finger clears both.
 */
package com.obvivex.video.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class LetterlistViewForFriend extends View {

	LetterTouchListener listener;

	String[] letters = { "#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z" };

	int selectedIndex = -1;

	Paint paint = new Paint();

	boolean touching = false;

	public LetterlistViewForFriend(Context context) {
		super(context);
	}

	public LetterlistViewForFriend(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LetterlistViewForFriend(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		final int action = event.getAction();
		final float y = event.getY();
		final int oldIndex = selectedIndex;
		final LetterTouchListener listener = this.listener;
		// Slot index is the touch's fraction of the view height times the 27 entries: with height
		// 540 and y 100, 100/540*27 gives 5, "E". Touches above or below the view give indexes
		// that fail the range check and are ignored.
		final int index = (int) (y / getHeight() * letters.length);

		switch (action) {
		case MotionEvent.ACTION_DOWN:
			touching = true;
			// The listener hears a letter only when the slot differs from the last one, so a
			// finger resting on one letter reports it once.
			if (oldIndex != index && listener != null) {
				if (index > 0 && index < letters.length) {
					listener.onTouchingLetterChanged(letters[index]);
					selectedIndex = index;
					invalidate();
				}
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (oldIndex != index && listener != null) {
				if (index > 0 && index < letters.length) {
					listener.onTouchingLetterChanged(letters[index]);
					selectedIndex = index;
					invalidate();
				}
			}
			break;
		case MotionEvent.ACTION_UP:
			touching = false;
			selectedIndex = -1;
			invalidate();
			break;
		default:
			break;
		}
		// Returning true consumes every event, so this view keeps receiving the whole move and up
		// sequence.
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (touching)
			canvas.drawColor(Color.parseColor("#30000000"));
		final int height = getHeight();
		final int width = getWidth();
		// Each letter gets an equal integer slot with its baseline on the slot's bottom edge:
		// height 540 gives 20 px slots and baselines at 20, 40 and so on up to 540.
		final int singleHeight = height / letters.length;

		for (int i = 0; i < letters.length; i++) {
			paint.setColor(Color.BLACK);
			paint.setTypeface(Typeface.DEFAULT_BOLD);
			paint.setTextSize(24);
			paint.setAntiAlias(true);

			if (i == selectedIndex) {
				paint.setColor(Color.parseColor("#3399ff"));
				paint.setFakeBoldText(true);
			}
			float letterX = width / 2 - paint.measureText(letters[i]) / 2;

			canvas.drawText(letters[i], letterX, singleHeight * i + singleHeight, paint);
			// Reset so the highlight color and fake bold of the selected letter do not carry into
			// the next one.
			paint.reset();
		}

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return super.onTouchEvent(event);
	}

	public void setOnTouchingLetterChangedListener(LetterTouchListener listener) {
		this.listener = listener;
	}

}
