/*
 * Plays a two-second arc animation of a success image on a full-screen overlay added to the window
 * manager. The constructor inflates the overlay and builds its window parameters once.
 * playAnimation attaches the overlay if needed and starts the animation, and
 * SendVoteAnimationListener removes the overlay when it ends. Start and end positions set
 * beforehand choose the arc's endpoints.
 */
package com.zaltatro.fanxing.core.liveroom.gift;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.view.animation.AnimationSet;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.widget.ArcTranslateAnimation;

public final class SendVoteAnimator {
	View animalView = null;
	View successImage = null;
	WindowManager windowManager;
	private int[] startPosition;
	private int[] endPosition;
	private LayoutParams layoutParams;
	
	public SendVoteAnimator(Context context) {
		this.animalView = LayoutInflater.from(context).inflate(R.layout.fanxing_liveroom_send_vote_animal_layout, null);
		this.successImage = this.animalView.findViewById(R.id.send_vote_success_img);
		windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		this.layoutParams.type = LayoutParams.TYPE_APPLICATION_PANEL;
		this.layoutParams.format = PixelFormat.RGBA_8888;
		// The overlay neither takes focus nor receives touches, so the screen beneath stays usable
		// while it plays.
		this.layoutParams.flags = (LayoutParams.FLAG_NOT_FOCUSABLE | LayoutParams.FLAG_NOT_TOUCHABLE | LayoutParams.FLAG_NOT_TOUCH_MODAL | LayoutParams.FLAG_LAYOUT_IN_SCREEN);
		this.layoutParams.gravity = Gravity.LEFT|Gravity.TOP;
	}

	public final void playAnimation() {
		// Adding only when the view has no parent prevents a second add when a play starts before
		// the previous one has removed the view.
		if (this.animalView.getParent() == null) {
			try {
				this.windowManager.addView(this.animalView, this.layoutParams);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		this.animalView.setVisibility(View.VISIBLE);
		AnimationSet animationSet = new AnimationSet(true);
		animationSet.setDuration(2000L);
		ArcTranslateAnimation animation;
		// Without both positions, a fixed set of fractional coordinates is used; with both, the
		// animation is built from index 0 and index 1 of each array, passed in end-then-start
		// order.
		if ((this.endPosition == null) || (this.startPosition == null))
			animation = new ArcTranslateAnimation(2, 0.7F, 2,
					0.08F, 2, 0.85F, 2, 0.46F);
		else {
			animation = new ArcTranslateAnimation(endPosition[0],
					startPosition[0], endPosition[1], startPosition[1]);
		}
		animation.setDuration(2000L);
		animationSet.addAnimation(animation);
		// The listener sits on the inner animation, not on the set, and its end triggers the
		// overlay removal.
		animation.setAnimationListener(new SendVoteAnimationListener(this));
		this.successImage.setVisibility(View.VISIBLE);
		this.successImage.startAnimation(animationSet);
	}

	/**
	 * The array is kept by reference, not copied.
	 */
	public final void setStartPosition(int[] startPosition) {
		this.startPosition = startPosition;
	}

	public final void setEndPosition(int[] endPosition) {
		this.endPosition = endPosition;
	}

}
