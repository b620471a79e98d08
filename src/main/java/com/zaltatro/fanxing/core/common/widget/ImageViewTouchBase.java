package com.zaltatro.fanxing.core.common.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 可缩放、平移的ImageView基类：图片以基础矩阵适配视图，用户的缩放/平移叠加在mSuppMatrix上
 */
public class ImageViewTouchBase extends ImageView {

	/**
	 * 缓动曲线
	 */
	public interface Easing {
		double easeIn(double time, double start, double end, double duration);

		double easeOut(double time, double start, double end, double duration);

		double easeInOut(double time, double start, double end, double duration);
	}

	/**
	 * 图片初次显示的方式
	 */
	public enum DisplayType {
		/** 原始大小 */
		NONE,
		/** 缩放到适合视图 */
		FIT_TO_SCREEN,
		/** 只在比视图大时缩小 */
		FIT_IF_BIGGER
	}

	protected Easing mEasing = new LinearEasing(this);
	protected Handler mHandler = new Handler();
	protected Matrix mBaseMatrix = new Matrix();
	protected Matrix mSuppMatrix = new Matrix();
	private final Matrix mDisplayMatrix = new Matrix();
	private final float[] mMatrixValues = new float[9];
	private final RectF mBitmapRect = new RectF();
	private final RectF mCenterRect = new RectF();
	private DisplayType mDisplayType = DisplayType.FIT_IF_BIGGER;
	private float mMinZoom = -1f;
	private float mMaxZoom = -1f;
	/** 布局前收到的图片，布局后再显示 */
	private Runnable mLayoutRunnable = null;

	public ImageViewTouchBase(Context context) {
		super(context);
		setScaleType(ScaleType.MATRIX);
	}

	public ImageViewTouchBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
	}

	public void setDisplayType(DisplayType type) {
		if (type != mDisplayType) {
			mDisplayType = type;
			requestLayout();
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		Runnable r = mLayoutRunnable;
		if (r != null) {
			mLayoutRunnable = null;
			r.run();
		} else if (changed && getDrawable() != null) {
			getProperBaseMatrix(getDrawable(), mBaseMatrix);
			setImageMatrix(getImageViewMatrix());
		}
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		setImageDrawable(drawable, null, -1f, -1f);
	}

	public void setImageDrawable(Drawable drawable, Matrix initialMatrix, float minZoom, float maxZoom) {
		if (getWidth() <= 0) {
			// Not laid out yet: replay once the size is known.
			mLayoutRunnable = new ImageDrawableTask(this, drawable, initialMatrix, minZoom, maxZoom);
			super.setImageDrawable(drawable);
			return;
		}
		super.setImageDrawable(drawable);
		mMinZoom = minZoom;
		mMaxZoom = maxZoom;
		mBaseMatrix.reset();
		if (drawable != null) {
			getProperBaseMatrix(drawable, mBaseMatrix);
		}
		mSuppMatrix.reset();
		if (initialMatrix != null) {
			mSuppMatrix.set(initialMatrix);
		}
		setImageMatrix(getImageViewMatrix());
	}

	private void getProperBaseMatrix(Drawable drawable, Matrix matrix) {
		float viewWidth = getWidth();
		float viewHeight = getHeight();
		float w = drawable.getIntrinsicWidth();
		float h = drawable.getIntrinsicHeight();
		matrix.reset();
		if (w <= 0 || h <= 0 || viewWidth <= 0 || viewHeight <= 0) {
			return;
		}
		float scale = Math.min(viewWidth / w, viewHeight / h);
		if (mDisplayType == DisplayType.NONE || (mDisplayType == DisplayType.FIT_IF_BIGGER && scale > 1f)) {
			scale = 1f;
		}
		matrix.postScale(scale, scale);
		matrix.postTranslate((viewWidth - w * scale) / 2f, (viewHeight - h * scale) / 2f);
	}

	protected Matrix getImageViewMatrix() {
		mDisplayMatrix.set(mBaseMatrix);
		mDisplayMatrix.postConcat(mSuppMatrix);
		return mDisplayMatrix;
	}

	/** 当前用户缩放倍数（1为适配大小） */
	public float getScale() {
		mSuppMatrix.getValues(mMatrixValues);
		return mMatrixValues[Matrix.MSCALE_X];
	}

	public float getMaxScale() {
		return mMaxZoom > 0 ? mMaxZoom : 4f;
	}

	public float getMinScale() {
		return mMinZoom > 0 ? mMinZoom : 1f;
	}

	protected RectF getBitmapRect(Matrix supportMatrix) {
		Drawable drawable = getDrawable();
		if (drawable == null) {
			return null;
		}
		Matrix m = new Matrix(mBaseMatrix);
		m.postConcat(supportMatrix);
		mBitmapRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		m.mapRect(mBitmapRect);
		return mBitmapRect;
	}

	/**
	 * 把图片拉回视图内需要的偏移量（left为x方向，top为y方向）
	 */
	protected RectF getCenter(Matrix supportMatrix, boolean horizontal, boolean vertical) {
		mCenterRect.set(0f, 0f, 0f, 0f);
		RectF rect = getBitmapRect(supportMatrix);
		if (rect == null) {
			return mCenterRect;
		}
		float height = rect.height(), width = rect.width();
		float deltaX = 0, deltaY = 0;
		if (vertical) {
			int viewHeight = getHeight();
			if (height < viewHeight) {
				deltaY = (viewHeight - height) / 2 - rect.top;
			} else if (rect.top > 0) {
				deltaY = -rect.top;
			} else if (rect.bottom < viewHeight) {
				deltaY = viewHeight - rect.bottom;
			}
		}
		if (horizontal) {
			int viewWidth = getWidth();
			if (width < viewWidth) {
				deltaX = (viewWidth - width) / 2 - rect.left;
			} else if (rect.left > 0) {
				deltaX = -rect.left;
			} else if (rect.right < viewWidth) {
				deltaX = viewWidth - rect.right;
			}
		}
		mCenterRect.set(deltaX, deltaY, 0, 0);
		return mCenterRect;
	}

	protected void center(boolean horizontal, boolean vertical) {
		RectF rect = getCenter(mSuppMatrix, horizontal, vertical);
		if (rect.left != 0 || rect.top != 0) {
			postTranslate(rect.left, rect.top);
		}
	}

	protected void postTranslate(float deltaX, float deltaY) {
		mSuppMatrix.postTranslate(deltaX, deltaY);
		setImageMatrix(getImageViewMatrix());
	}

	protected void panBy(double dx, double dy) {
		RectF rect = getBitmapRect(mSuppMatrix);
		if (rect == null) {
			return;
		}
		// Only the axes where the image is larger than the view may move.
		float x = rect.width() <= getWidth() ? 0 : (float) dx;
		float y = rect.height() <= getHeight() ? 0 : (float) dy;
		postTranslate(x, y);
		center(true, true);
	}

	protected void scrollBy(float x, float y) {
		panBy(x, y);
	}

	/** 平移动画 */
	protected void scrollBy(float distanceX, float distanceY, double durationMs) {
		mHandler.post(new PanAnimation(this, durationMs, System.currentTimeMillis(), distanceX, distanceY));
	}

	protected void zoomTo(float scale, float centerX, float centerY) {
		scale = Math.max(getMinScale(), Math.min(scale, getMaxScale()));
		float delta = scale / getScale();
		mSuppMatrix.postScale(delta, delta, centerX, centerY);
		setImageMatrix(getImageViewMatrix());
		center(true, true);
	}

	/** 缩放动画 */
	protected void zoomTo(float scale, float centerX, float centerY, float durationMs) {
		scale = Math.max(getMinScale(), Math.min(scale, getMaxScale()));
		float oldScale = getScale();
		mHandler.post(new ZoomAnimation(this, durationMs, System.currentTimeMillis(), scale - oldScale, oldScale, centerX, centerY));
	}

	protected void onZoomAnimationCompleted(float scale) {
	}
}
