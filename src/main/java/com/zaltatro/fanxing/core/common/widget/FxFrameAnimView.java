package com.zaltatro.fanxing.core.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

/**
 * 按帧列表在后台线程中逐帧解码并显示图片的帧动画
 */
public class FxFrameAnimView extends View {

	ArrayList<FxFrameAnimItem> animItemLst = null;
	Thread playThread = null;
	boolean playFlag = false;
	Bitmap frameBitmap = null;
	private final Rect dst = new Rect();

	public FxFrameAnimView(Context context) {
		super(context);
	}

	public FxFrameAnimView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** 播放一组帧；正在播放时忽略 */
	public final synchronized void startPlay(ArrayList<FxFrameAnimItem> items) {
		if (playFlag || items == null || items.isEmpty()) {
			return;
		}
		animItemLst = items;
		playFlag = true;
		playThread = new FrameAnimThread(this);
		playThread.start();
	}

	public final void stopPlay() {
		playFlag = false;
	}

	/** 全部帧的总时长（毫秒） */
	public final long getTotalDuration() {
		long total = 0;
		ArrayList<FxFrameAnimItem> items = animItemLst;
		if (items != null) {
			for (FxFrameAnimItem item : items) {
				if (item != null) {
					total += item.showtime;
				}
			}
		}
		return total;
	}

	final void loadPicAndShow(String path) {
		Bitmap next = BitmapFactory.decodeFile(path);
		synchronized (this) {
			Bitmap old = frameBitmap;
			frameBitmap = next;
			if (old != null && old != frameBitmap) {
				old.recycle();
			}
		}
		postInvalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		synchronized (this) {
			Bitmap bitmap = frameBitmap;
			if (bitmap != null && !bitmap.isRecycled()) {
				dst.set(0, 0, getWidth(), getHeight());
				canvas.drawBitmap(bitmap, null, dst, null);
			}
		}
	}
}
