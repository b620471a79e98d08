package com.obvivex.video.utils;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

/**
 * The player's bars coming in and going out: a bar fades to alpha while sliding in from (side 0)
 * below or (side 1) above its place, over duration ms; hiding runs the same way back. Without
 * animate the bar just shows or hides.
 */
public class EffectUtils {

	public static void buttomEffectShow(View view, float alpha, boolean animate, int duration, int side) {
		view.setVisibility(View.VISIBLE);
		if (animate)
			view.startAnimation(effect(0f, alpha, side == 0 ? 1f : -1f, 0f, duration));
	}

	public static void buttomEffectHidden(View view, float alpha, boolean animate, int duration, int side) {
		if (animate)
			view.startAnimation(effect(alpha, 0f, 0f, side == 0 ? 1f : -1f, duration));
		view.setVisibility(View.GONE);
	}

	private static Animation effect(float fromAlpha, float toAlpha, float fromY, float toY, int duration) {
		AnimationSet set = new AnimationSet(true);
		set.addAnimation(new AlphaAnimation(fromAlpha, toAlpha));
		set.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
				Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY));
		set.setDuration(duration);
		return set;
	}
}
