/*
 * Draws the image's bitmap clipped to a circle. On every draw the drawable's bitmap is copied into
 * a new ARGB_8888 bitmap: a filled circle is painted first, then the source is composited over it
 * with SRC_IN, so only pixels inside the circle remain. Without a drawable it falls back to normal
 * ImageView drawing.
 */
package com.obvivex.video.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CircleImageView extends ImageView {
	private Paint paint ;

	public CircleImageView(Context context) {
		super(context);
		paint = new Paint();
	}

	public CircleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint = new Paint();
	}

	public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		paint = new Paint();
	}

	private Bitmap makeCircleBitmap(Bitmap bitmap,int pixels) {
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);

		final int color = 0xff424242;
		final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		paint.setAntiAlias(true);
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(color);
		canvas.drawCircle(bitmap.getWidth() / 2, bitmap.getWidth()/2,
				bitmap.getWidth() / 2, paint);
		// SRC_IN keeps the source only where the circle was painted, so the circle's grey colour
		// never shows; only its anti-aliased coverage does.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, rect, paint);

		return output;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Drawable drawable = getDrawable();
		if (drawable != null) {
			// The cast expects a BitmapDrawable; any other drawable type throws ClassCastException
			// here.
			Bitmap b = ((BitmapDrawable) drawable).getBitmap();
			Bitmap bitmap = makeCircleBitmap(b,14);
			Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
			// reset clears the colour and SRC_IN xfermode left on the shared paint by
			// makeCircleBitmap, so the finished bitmap draws normally.
			paint.reset();
			canvas.drawBitmap(bitmap, rect, rect, paint);
		} else {
			super.onDraw(canvas);
		}
	}
}
