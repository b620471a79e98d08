/*
 * A relative layout that inflates a touch-pad layout, listens for swipes and taps through a
 * RemoteSwipeDetector, and draws matching feedback on a RemoteTouchShowView at the point where the
 * finger came down. Touch-down records that point, clears the feedback and hides the info text.
 * Touch-up schedules a runnable that clears the feedback again and shows the info text half a
 * second later. initViews must run before any touch arrives, because it assigns both child views.
 */
package com.obvivex.dlna.view.touch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.resources.LayoutIds;
import com.obvivex.video.resources.ViewIds;

public class RemoteTouchView extends RelativeLayout {

	private Context mContext;
	public static final int GESTURE_UP = 0;
	public static final int GESTURE_DOWN = 1;
	public static final int GESTURE_LEFT = 2;
	public static final int GESTURE_RIGHT = 3;
	public static final int GESTURE_ENTER = 4;
	public static final int GESTURE_IDLE = 5;
	
	public TextView mRemote_touch_info;
	RemoteTouchShowView mRemote_touch_show;

	int currentX = 0;
	int currentY = 0;
	private boolean isvibrator;

	public RemoteTouchView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
	}

	public RemoteTouchView(Context context) {
		super(context);
		mContext = context;
	}

	/**
	 * Maps a GESTURE_ constant to the matching feedback call, drawn at the last touch-down point;
	 * GESTURE_IDLE and any unknown value draw nothing.
	 */
	public void doResult(int view) {
		
		
		switch (view) {
		case GESTURE_UP:
			mRemote_touch_show.touchShowUp(currentX, currentY);
			break;
		case GESTURE_DOWN:
			mRemote_touch_show.touchShowDown(currentX, currentY);
			break;
		case GESTURE_LEFT:
			mRemote_touch_show.touchShowLeft(currentX, currentY);
			break;
		case GESTURE_RIGHT:
			mRemote_touch_show.touchShowRight(currentX, currentY);
			break;
		case GESTURE_ENTER:
			mRemote_touch_show.touchShowOk(currentX, currentY);
			break;
		}
	}

	public void initViews(Context context) {
		LayoutInflater lif = LayoutInflater.from(mContext);
		View view = lif.inflate(LayoutIds.remote_dlna_touch, this);
		mRemote_touch_info = (TextView) view.findViewById(ViewIds.remote_touch_info);
		mRemote_touch_show = (RemoteTouchShowView) view.findViewById(ViewIds.remote_touch_show);

		// Each swipe is named by the finger's movement, so swipeUpToDown moves the finger downward
		// and shows GESTURE_DOWN.
		final RemoteSwipeDetector mDetector = new RemoteSwipeDetector(new RemoteSwipeCallback() {

			@Override
			public void swipeUpToDown() {
				doResult(GESTURE_DOWN);
			}

			@Override
			public void swipeLeftToRight() {
				doResult(GESTURE_RIGHT);
			}

			@Override
			public void swipeDownToUp() {
				doResult(GESTURE_UP);
			}

			@Override
			public void swipeRightToLeft() {
				doResult(GESTURE_LEFT);
			}

			@Override
			public void onTap() {
				doResult(GESTURE_ENTER);
			}

			@Override
			public void upPosition(float x, float y) {
				// Removing before posting keeps at most one restore pending, so quick repeated
				// lifts push the info text's return to 500 ms after the last lift.
				getHandler().removeCallbacks(runnable);// 移除之前的任务
				// 500毫秒后执行
				getHandler().postDelayed(runnable, 500);

			}

			@Override
			public void downPosition(float x, float y) {
				// Stored as ints for doResult, which draws the gesture feedback at this down
				// point.
				currentX = (int) x;
				currentY = (int) y;
				mRemote_touch_show.touchClearShow();
				mRemote_touch_info.setVisibility(View.GONE);


			}
		});

		// With a root given, inflate returns that root, so the listener is attached to this layout
		// itself.
		view.setOnTouchListener(mDetector);
	}

	/**
	 * Runs on the view's handler after a lift; a new touch-down does not cancel it, and only
	 * upPosition removes and reschedules it.
	 */
	Runnable runnable = new Runnable() {
		@Override
		public void run() {
			mRemote_touch_show.touchClearShow();
			mRemote_touch_info.setVisibility(View.VISIBLE);
		}
	};

	public boolean isIsvibrator() {
		return isvibrator;
	}

	public void setIsvibrator(boolean isvibrator) {
		this.isvibrator = isvibrator;
	}
}
